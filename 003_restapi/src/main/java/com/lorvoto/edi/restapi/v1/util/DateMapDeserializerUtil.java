/*
 * Jackson deserializer that turns a JSON object of string values into a map of Dates. Each value
 * is cut to its first ten characters and parsed as yyyy-MM-dd at the start of the day in the JVM's
 * default zone.
 */
package com.lorvoto.edi.restapi.v1.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DateMapDeserializerUtil extends JsonDeserializer<Map<String, Date>> { 
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(DATE_FORMAT);

    @Override
    public Map<String, Date> deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
    	
    	ObjectMapper mapper = new ObjectMapper();
    	// Reads the whole object as a tree with a fresh mapper, so settings of the calling mapper
    	// do not apply here.
    	JsonNode node = mapper.readTree(jsonParser);
        // The assignment to Map<String, String> is unchecked. A non-string value fails with
        // ClassCastException when it is read below.
        Map<String, String> result = mapper.convertValue(node, Map.class);
    	return convertToDateMap(result);
    } 
    
    /**
     * Builds a new HashMap, so input key order is not kept; an empty input gives an empty map.
     */
    public Map<String, Date> convertToDateMap(Map<String, String> strMap) {
    	Map<String, Date> dateMap = new HashMap<String, Date>();
    	// Declared outside the loop so the catch block can name the text that failed.
    	String dateStr = "";
  
        for (String key : strMap.keySet()) {
        	try {
        		dateStr = strMap.get(key);
        		// Taking the first ten characters lets a value with a time part such as "T10:15"
        		// parse as its date. A value shorter than ten characters throws
        		// StringIndexOutOfBoundsException, and a null value throws NullPointerException;
        		// neither is caught below.
        		LocalDate ld = LocalDate.parse(dateStr.substring(0, DATE_FORMAT.length()), formatter);
        		dateMap.put(key, Date.from(ld.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        	
        	} catch (DateTimeException e) {
				// Only DateTimeException from the parse is wrapped, and it stays attached as the
				// cause.
				throw new RuntimeException(String.format("Text '%s' could not be parsed as date '%s'", dateStr, DATE_FORMAT), e);				
			}
        }
        return dateMap;
    }

}
