/*
 * Jackson deserializer for employment status that reads the JSON value as a tree, takes a
 * description text from it and resolves that text through ContactEmploymentStatus.fromDescription.
 */
package com.lorvoto.shared.modules.contacts.enums;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeType;

import java.io.IOException;

public class ContactEmploymentStatusDeserializer extends JsonDeserializer<ContactEmploymentStatus> {
    @Override
    public ContactEmploymentStatus deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        JsonNode rootNode = jsonParser.readValueAsTree();
        // A bare string such as "Terminated" is used as is; otherwise the object's description
        // property is read, e.g. {"description":"N/A"} → NA.
        String description = rootNode.getNodeType() == JsonNodeType.STRING ? rootNode.asText() :
                rootNode.get("description").asText();

        return ContactEmploymentStatus.fromDescription(description);
    }
}
