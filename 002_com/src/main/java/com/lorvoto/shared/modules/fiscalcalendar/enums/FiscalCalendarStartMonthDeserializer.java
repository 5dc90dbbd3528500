/*
 * Reads a FiscalCalendarStartMonth from a JSON object such as {"monthCode":"jan"} rather than from
 * a bare string. It requires the parser to sit on the object's opening token, scans every field,
 * takes the monthCode text and resolves it through FiscalCalendarStartMonth.fromString.
 */
package com.lorvoto.shared.modules.fiscalcalendar.enums;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class FiscalCalendarStartMonthDeserializer extends JsonDeserializer<FiscalCalendarStartMonth> {

    @Override
    public FiscalCalendarStartMonth deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            throw new IOException("Expected JSON object for FiscalCalendarStartMonth");
        }

        String monthCode = null;

        // Each pass reads a field name and then moves to its value. Scanning reads the whole
        // object and keeps the first monthCode.
        while (!parser.nextToken().equals(JsonToken.END_OBJECT)) {
            String fieldName = parser.currentName();
            parser.nextToken();
            if ("monthCode".equals(fieldName) && monthCode == null) {
                monthCode = parser.getText();
            } else {
                // Skipping nested values keeps the loop on field names; other fields, such as
                // monthNumber or name, are ignored.
                parser.skipChildren();
            }
        }

        if (monthCode == null) {
            throw new IOException("Missing 'monthCode' field in FiscalCalendarStartMonth JSON");
        }

        try {
            // Upper-casing lets jan resolve to JANUARY; a code that matches no constant comes back
            // as null, which this method returns.
            return FiscalCalendarStartMonth.fromString(monthCode.toUpperCase());
        } catch (IllegalArgumentException e) {
            throw new IOException("Invalid value for FiscalCalendarStartMonth: " + monthCode, e);
        }
    }

}
