/*
 * Reads a RuleActionType from JSON given either as a plain string or as an object with a code
 * member, then resolves that text by constant name.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeType;

import java.io.IOException;

public class RuleActionTypeDeserializer extends JsonDeserializer<RuleActionType> {
    @Override
    public RuleActionType deserialize(final JsonParser jsonParser, final DeserializationContext ctxt) throws IOException {
        JsonNode rootNode = jsonParser.readValueAsTree();

        String actionTypeString;
        if (rootNode.getNodeType() == JsonNodeType.STRING) {
            // Plain string. Use the value itself.
            actionTypeString = rootNode.asText();

        }
        else {
            // Code value object. Use its code.
            actionTypeString = rootNode.get("code").asText();
        }

        // Unknown text yields null, not an error; {"code":"Hide"} and "hide" both give Hide, and
        // an object without a code member throws NullPointerException at get("code").
        return RuleActionType.fromString(actionTypeString);
    }
}
