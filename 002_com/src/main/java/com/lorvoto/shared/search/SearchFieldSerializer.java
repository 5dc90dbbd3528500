/*
 * Writes a search field to JSON as an object with just two properties: "key" holds its field key
 * and "type" holds the enum constant name of its field type, so other properties of the field are
 * left out.
 */
package com.lorvoto.shared.search;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.lorvoto.shared.search.enums.SearchField;

import java.io.IOException;

public class SearchFieldSerializer extends JsonSerializer<SearchField> {

    @Override
    public void serialize(SearchField searchField, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        jsonGenerator.writeStartObject();

        jsonGenerator.writeFieldName("key");
        jsonGenerator.writeString(searchField.getFieldKey());

        jsonGenerator.writeFieldName("type");
        jsonGenerator.writeString(searchField.getFieldType().name());

        jsonGenerator.writeEndObject();
    }

}
