/*
 * Writes a Date for Gson as a JSON string in ISO-8601 form, which is the form DateDeserializer
 * tries first. A null date gives null, and any formatting error is logged and also gives null.
 */
package com.lorvoto.edi.restapi.common.utils.client;

import com.fasterxml.jackson.databind.util.ISO8601DateFormat;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateSerializer implements JsonSerializer<Date> {

	private Logger logger = LoggerFactory.getLogger(DateSerializer.class);
	
	@Override
	public JsonElement serialize(Date src, Type typeOfSrc,
			JsonSerializationContext context) {
		try
		{
		    // The millisecond count is passed in, which DateFormat.format(Object) accepts as a
		    // Number and formats as that instant.
		    return (src == null) ? null : new JsonPrimitive(new ISO8601DateFormat()
		            .format(src.getTime()));
		}
		catch(Exception e)
		{
			logger.error(e.getMessage(), e);
			return null;
		}
	}

}
