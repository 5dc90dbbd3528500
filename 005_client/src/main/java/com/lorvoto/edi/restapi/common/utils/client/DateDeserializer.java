/*
 * Turns a JSON string into a Date for Gson. It first reads the string as ISO-8601 and, if that
 * fails, as a plain yyyy-MM-dd date. When both fail it prints the stack trace and returns null.
 */
package com.lorvoto.edi.restapi.common.utils.client;

import com.fasterxml.jackson.databind.util.ISO8601DateFormat;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Date>{ 
	
	@Override
	public Date deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		try
		{
			// A new format is built on each call because DateFormat instances are not thread-safe.
			DateFormat iso8601 = new ISO8601DateFormat();
			return iso8601.parse(json.getAsString());
		}
		catch(ParseException e)
		{
			//Likely to be date format
			try {
				DateFormat iso8601 = new SimpleDateFormat("yyyy-MM-dd");
				return iso8601.parse(json.getAsString());
			} catch (ParseException e1) {
				e1.printStackTrace();
				return null;
			}
		}
	}

}
