package com.lorvoto.shared.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON reading and writing with one shared mapper that ignores properties the target class does
 * not hold.
 */
public final class JsonUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JsonUtils() {
    }

    public static String serializeObjectToJson(Object value) throws IOException {
        return MAPPER.writeValueAsString(value);
    }

    public static <T> T deserializeJsonToObject(String json, Class<T> type) throws IOException {
        return MAPPER.readValue(json, type);
    }

    public static <T> List<T> deserializeJsonToList(String json, Class<T> elementType) throws IOException {
        return MAPPER.readValue(json, MAPPER.getTypeFactory().constructCollectionType(List.class, elementType));
    }

    /**
     * Reads a JSON object into a map; a text that is not such an object throws
     * UncheckedIOException.
     */
    public static <K, V> Map<K, V> deserializeJsonToMap(String json, Class<K> keyType, Class<V> valueType) {
        try {
            return MAPPER.readValue(json, MAPPER.getTypeFactory().constructMapType(Map.class, keyType, valueType));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
