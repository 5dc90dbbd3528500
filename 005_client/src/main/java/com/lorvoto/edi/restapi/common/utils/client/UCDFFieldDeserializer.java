/*
 * Reads a UCDF field value from a JSON object with "fieldName" and "fieldType". The two
 * multi-value types give a UCDFMultiValueField holding a "values" list. Every other type gives a
 * plain UCDFField holding one "value". Any failure is logged and rethrown as a parse error.
 */
package com.lorvoto.edi.restapi.common.utils.client;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFField;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFMultiValueField;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UCDFFieldDeserializer implements JsonDeserializer<UCDFField> {

	private Logger logger = LoggerFactory.getLogger(UCDFFieldDeserializer.class);
	
	@Override
	public UCDFField deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		try
		{
			JsonObject jObject = json.getAsJsonObject();
			String fieldName = context.deserialize(jObject.get("fieldName"), String.class);
			UCDFType fieldType = context.deserialize(jObject.get("fieldType"), UCDFType.class);
			
			// Only these two types take the list form. OPTION, RADIO and LOOKUP, which
			// UCDFConfigurationDeserializer treats as option types, are read here as single
			// values.
			if (UCDFType.MULTI_CHECKBOX == fieldType || UCDFType.MULTI_SELECT_DROPDOWN == fieldType) {
				List<String> values = new ArrayList<String>();
				// An absent "values" key leaves the empty list, so a missing key never gives a
				// multi-value field a null list.
				if (jObject.get("values") != null) {
					values = context.deserialize(jObject.get("values"), new TypeToken<List<String>>(){}.getType());
				}
				UCDFMultiValueField output = new UCDFMultiValueField();
				output.setFieldName(fieldName);
				output.setFieldType(fieldType);
				output.setValues(values);
				return output;
			}
			else {
				String value = null;
				if (jObject.get("value") != null) {
					value = context.deserialize(jObject.get("value"), String.class);
				}
				return new UCDFField(fieldName, fieldType, value);
			}
						
		}
		catch(Exception e)
		{
			logger.error(e.getMessage(), e);
			throw new JsonParseException(e.getMessage(), e);
		}		
	}
}
