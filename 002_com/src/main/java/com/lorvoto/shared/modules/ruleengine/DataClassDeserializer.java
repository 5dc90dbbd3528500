/*
 * Reads a DataClass from a JSON object by taking its "id" text and resolving it by enum constant
 * name.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.lorvoto.shared.modules.common.DataClass;

import java.io.IOException;

public class DataClassDeserializer extends JsonDeserializer<DataClass> {

    @Override
    public DataClass deserialize(final JsonParser p, final DeserializationContext ctx) throws IOException {
        final JsonNode nodes = p.getCodec().readTree(p);
        // A missing id field makes get return null, and this line throws; text that names no
        // constant makes valueOf throw IllegalArgumentException.
        final String code = nodes.get("id").asText();

        return DataClass.valueOf(code);
    }
}
