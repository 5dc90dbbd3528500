/*
 * Turns a JSON object such as {"id":"ATTR"} into SourceType.ATTR by reading its id field and
 * resolving it with SourceType.fromString.
 */
package com.lorvoto.shared.modules.customfields;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public class SourceTypeDeserializer extends JsonDeserializer<SourceType> {

    @Override
    public SourceType deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);
        // A missing id field makes get return null, and then asText throws; an id that matches no
        // constant gives a null SourceType.
        String id = node.get("id").asText();
        return SourceType.fromString(id);
    }

}
