package com.lorvoto.edi.restapi.v1.util;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes a Date as yyyy-MM-dd text in the JVM's default time zone, the form DateDeserializerUtil
 * reads back.
 */
public class DateSerializerUtil extends JsonSerializer<Date> {
    private static final String FORMAT = "yyyy-MM-dd";

    @Override
    public void serialize(Date date, JsonGenerator jsonGenerator, SerializerProvider serializerProvider)
            throws IOException {
        jsonGenerator.writeString(new SimpleDateFormat(FORMAT).format(date));
    }
}
