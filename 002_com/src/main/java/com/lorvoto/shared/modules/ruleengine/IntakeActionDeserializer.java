/*
 * Reads an IntakeAction from a JSON object by passing its "actionId" field to
 * IntakeAction.fromString.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public class IntakeActionDeserializer extends JsonDeserializer<IntakeAction> {

    @Override
    public IntakeAction deserialize(final JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        final JsonNode nodes = p.getCodec().readTree(p);
        // textValue returns null for a non-text actionId, and fromString maps that to null; a
        // missing field makes get return null, and this line throws NullPointerException.
        final String name = nodes.get("actionId").textValue();
        return IntakeAction.fromString(name);
    }
}
