/*
 * Reads a UCDF cell from a JSON object with a "type" key and either a "values" array or a single
 * "value". The presence of "values" alone picks a UCDFMultiValueCell, matching the object
 * MultiValueCellSerializer writes. Otherwise a plain UCDFCell is built. Any failure is logged and
 * rethrown as a parse error.
 */
package com.lorvoto.edi.restapi.common.utils.client;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;
import com.lorvoto.edi.restapi.v1.dto.UCDFCell;
import com.lorvoto.edi.restapi.v1.dto.UCDFMultiValueCell;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UCDFCellDeserializer implements JsonDeserializer<UCDFCell> {
	
	private Logger logger = LoggerFactory.getLogger(UCDFCellDeserializer.class);
	
	private static final String TYPE = "type";
	private static final String VALUE = "value";
	private static final String VALUES = "values";

	@Override
	public UCDFCell deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		try
		{
			JsonObject jObject = json.getAsJsonObject();
			for (Map.Entry<String,JsonElement> entry : jObject.entrySet()) {
				// Every key and value of the incoming object is written to the log at info level
				// on each call.
				logger.info("Json 2 Key: {}, Value: {}", entry.getKey(), entry.getValue());
			}
			UCDFType fieldType = context.deserialize(jObject.get(TYPE), UCDFType.class);
			// has is true even when the key maps to JSON null, so an object with "values": null
			// still takes this branch.
			if(jObject.has(VALUES))
			{
				List<String> valueList = jObject.get(VALUES) == null ? new ArrayList<String>()
						: context.deserialize(jObject.get(VALUES), new TypeToken<List<String>>() {
						}.getType());
				return new UCDFMultiValueCell(fieldType, valueList);
			} else {
				// Without a "value" key, or with a null one, the cell's value is null.
				JsonElement valueElement = jObject.get(VALUE);
				String value = valueElement == null || valueElement.isJsonNull() ? null : valueElement.getAsString();
				return new UCDFCell(fieldType, value);
			}
		}
		catch(Exception e)
		{
			logger.error(e.getMessage(), e);
			throw new JsonParseException(e.getMessage(), e);
		}
	}

}
