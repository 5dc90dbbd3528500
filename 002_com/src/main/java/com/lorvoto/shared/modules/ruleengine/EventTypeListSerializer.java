/*
 * Writes a list of EventType as a JSON array of objects, each with an "id" field holding the code
 * and a "name" field holding the description, which is the array form EventTypeListDeserializer
 * accepts.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.lorvoto.shared.modules.common.event.EventType;

import java.io.IOException;
import java.util.List;

public class EventTypeListSerializer extends JsonSerializer<List<EventType>> {

    @Override
    public void serialize(final List<EventType> values, final JsonGenerator gen, final SerializerProvider serializers) throws IOException {
        gen.writeStartArray();

        // An empty list is written as [].
        for (final EventType value : values) {
            gen.writeStartObject();
            gen.writeFieldName("id");
            gen.writeString(value.getCode());
            gen.writeFieldName("name");
            gen.writeString(value.getDescription());
            gen.writeEndObject();
        }

        gen.writeEndArray();
    }
}
