package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.lorvoto.shared.modules.common.DataClass;

import java.io.IOException;

/**
 * Writes a data class as {"id": code, "name": description}, the form DataClassDeserializer reads
 * back by its "id".
 */
public class DataClassSerializer extends JsonSerializer<DataClass> {

    @Override
    public void serialize(final DataClass value, final JsonGenerator gen, final SerializerProvider serializers) throws IOException {
        gen.writeStartObject();
        gen.writeFieldName("id");
        gen.writeString(value.getCode());
        gen.writeFieldName("name");
        gen.writeString(value.getDescription());
        gen.writeEndObject();
    }
}
