/*
 * Writes a UCDFMultiValueField as a JSON object with "fieldName", "fieldType" and a "values"
 * array. These are the keys UCDFFieldDeserializer reads back for the multi-value types. Any error
 * is logged and yields null.
 */
package com.lorvoto.edi.restapi.common.utils.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFMultiValueField;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MultiValueFieldSerializer implements JsonSerializer<UCDFMultiValueField> {

	private Logger logger = LoggerFactory.getLogger(MultiValueFieldSerializer.class);

	@Override
	public JsonElement serialize(UCDFMultiValueField src, Type typeOfSrc, JsonSerializationContext context) {
		try
		{
			JsonObject outputObject = new JsonObject();		
			
			JsonArray valuesArray = new JsonArray();
			for(int i = 0; i < src.getValues().size(); i++)
			{
				String optionValue = src.getValues().get(i);
				// Each value is serialized through the context as a String, so a null entry
				// becomes a JSON null in the array.
				valuesArray.add(context.serialize(optionValue, String.class));
			}

			outputObject.addProperty("fieldName", src.getFieldName());
		    // A null field type throws here, and the catch then logs it and returns null for the
		    // whole object.
		    outputObject.addProperty("fieldType", src.getFieldType().toString());
		    outputObject.add("values", valuesArray);

		    return outputObject;
		}
		catch(Exception e)
		{
			logger.error(e.getMessage(), e);
			return null;
		}
	}

}
