/*
 * Jackson deserializer that reads a JSON text value as a java.util.Date in yyyy-MM-dd form. The
 * result is midnight in the JVM's default time zone, and parse failures become
 * DateDeserializerException carrying the field name.
 */
package com.lorvoto.edi.restapi.v1.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateDeserializerUtil extends JsonDeserializer<Date> { 
    private static final String FORMAT = "yyyy-MM-dd";

    @Override
    public Date deserialize(JsonParser jsonParser, DeserializationContext deserializationContext)
            throws IOException {
        
        String dateString = jsonParser.getText();
        // A new formatter on each call keeps SimpleDateFormat's mutable parse state from being
        // shared between threads.
        DateFormat dateFormat = new SimpleDateFormat(FORMAT);
        // Strict mode rejects out-of-range parts such as day 30 of month 02 instead of rolling
        // them into the next month.
        dateFormat.setLenient(false);
        try {
            // parse(String) stops after the date pattern, so trailing text such as a time part
            // after the day is ignored.
            return dateFormat.parse(dateString);
        } catch (ParseException pe) {
            throw new DateDeserializerException(
                "Bad date conversion: " + pe.getMessage(), 
                jsonParser.getCurrentName(),
                pe);
        }
    } 

}
