/*
 * Builds a new mutable list of EventType from JSON that is either an array of code/value objects
 * or a single object, resolving each "id" to a constant by its enum name.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.lorvoto.shared.modules.code.dto.CodeValueDTO;
import com.lorvoto.shared.modules.common.event.EventType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EventTypeListDeserializer extends JsonDeserializer<List<EventType>> {

    @Override
    public List<EventType> deserialize(final JsonParser p, final DeserializationContext ctx) throws IOException {
        final List<EventType> eventTypes = new ArrayList<>();
        final JsonNode nodes = p.getCodec().readTree(p);

        if (nodes.isArray()) {
            // A fresh ObjectMapper rereads the array as CodeValueDTO objects, so modules
            // registered on the calling mapper play no part in this step.
            final ObjectMapper mapper = new ObjectMapper();

            final ObjectReader reader = mapper.readerFor(new TypeReference<List<CodeValueDTO>>() {
            });
            final List<CodeValueDTO> codeValueList = reader.readValue(nodes);

            // An empty array yields an empty list.
            for (final CodeValueDTO cv : codeValueList) {
                // Each id must equal an EventType constant name exactly; otherwise valueOf throws
                // IllegalArgumentException and the whole read fails.
                eventTypes.add(EventType.valueOf(cv.getId()));
            }

            return eventTypes;
        } else {
            // A non-array node is read as a single object, so {"id":"X"} yields a one-element
            // list.
            final String code = nodes.get("id").asText();

            eventTypes.add(EventType.valueOf(code));
            return eventTypes;
        }
    }
}
