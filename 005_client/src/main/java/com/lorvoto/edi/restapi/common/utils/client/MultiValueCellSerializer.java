package com.lorvoto.edi.restapi.common.utils.client;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.lorvoto.edi.restapi.v1.dto.UCDFMultiValueCell;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MultiValueCellSerializer implements JsonSerializer<UCDFMultiValueCell> {

	private Logger logger = LoggerFactory.getLogger(MultiValueCellSerializer.class);

	@Override
	public JsonElement serialize(UCDFMultiValueCell src, Type typeOfSrc, JsonSerializationContext context) {
		try
		{
			JsonObject outputObject = new JsonObject();		
			
			// A fresh Gson is used here, so adapters registered on the context do not apply to the
			// values. The output reads {"type": ..., "values": [...]}, as UCDFCellDeserializer reads it.
			JsonElement array = new Gson().toJsonTree(src.getValues());
		    outputObject.addProperty("type", src.getType() == null ? null : src.getType().toString());
		    outputObject.add("values", array);

		    return outputObject;
		}
		catch(Exception e)
		{
			logger.error(e.getMessage(), e);
			return null;
		}
	}

}
