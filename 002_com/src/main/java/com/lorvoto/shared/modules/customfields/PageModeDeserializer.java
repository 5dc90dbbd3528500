/*
 * Turns a JSON object like the one PageMode's OBJECT shape writes back into a PageMode by reading
 * its pageModeId field.
 */
package com.lorvoto.shared.modules.customfields;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public class PageModeDeserializer extends JsonDeserializer<PageMode> {
    @Override
    public PageMode deserialize(final JsonParser p, final DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = p.getCodec().readTree(p);
        String name = node.get("pageModeId").asText();
        // valueOf needs the exact constant name; that works because each pageModeId equals its
        // name, and an unknown id throws IllegalArgumentException.
        return PageMode.valueOf(name);
    }
}
