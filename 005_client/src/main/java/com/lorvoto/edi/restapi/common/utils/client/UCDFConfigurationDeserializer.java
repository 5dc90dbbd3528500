/*
 * Builds one of four UCDF configuration kinds from a JSON object, choosing first by which keys are
 * present and then by field type. "columns" gives a table, "fields" gives a block, the five
 * option-style types give a multi-option configuration, and anything else gives a plain
 * configuration. Table columns and block fields are lists of configurations read back through the
 * context, so the adapter the Gson holds for UCDFConfiguration parses the nested entries. The
 * shared name, label, inbound name, scope lists and location GUIDs are read once, before the
 * choice.
 */
package com.lorvoto.edi.restapi.common.utils.client;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;
import com.lorvoto.edi.restapi.v1.dto.UCDFBlockConfiguration;
import com.lorvoto.edi.restapi.v1.dto.UCDFConfiguration;
import com.lorvoto.edi.restapi.v1.dto.UCDFMultiOptionsConfiguration;
import com.lorvoto.edi.restapi.v1.dto.UCDFTableConfiguration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UCDFConfigurationDeserializer implements JsonDeserializer<UCDFConfiguration> {

	private Logger logger = LoggerFactory.getLogger(UCDFConfigurationDeserializer.class);

	@Override
	public UCDFConfiguration deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		try
		{
			JsonObject jObject = json.getAsJsonObject();
			UCDFType fieldType = context.deserialize(jObject.get("fieldType"), UCDFType.class);
			String name = context.deserialize(jObject.get("name"), String.class);
			String displayLabel = context.deserialize(jObject.get("displayLabel"), String.class);
			String inboundEDIName = context.deserialize(jObject.get("inboundEDIName"), String.class);
			
			// Each scope list starts empty and is replaced only when its key is present. An absent
			// key therefore gives an empty list rather than null.
			List<Long> officeIds = new ArrayList<Long>();
			List<String> matterTypeGuids = new ArrayList<>();
			List<String> contactTypes = new ArrayList<>();
			List<String> locationGuids = new ArrayList<String>();
			if (jObject.get("officeIds") != null) {
				officeIds = context.deserialize(jObject.get("officeIds"), new TypeToken<List<Long>>(){}.getType());
			}
			if (jObject.get("matterTypeGuids") != null) {
				matterTypeGuids = context.deserialize(jObject.get("matterTypeGuids"), new TypeToken<List<String>>(){}.getType());
			}
			if (jObject.get("contactTypes") != null) {
				contactTypes = context.deserialize(jObject.get("contactTypes"), new TypeToken<List<String>>(){}.getType());
			}
			if (jObject.get("locationGuids") != null) {
				locationGuids = context.deserialize(jObject.get("locationGuids"), new TypeToken<List<String>>(){}.getType());
			}

			// The checks run in this order, so an object with both "columns" and "fields" becomes
			// a table and its fields are ignored.
			if(jObject.get("columns") != null) {
				List<UCDFConfiguration> columns = context.deserialize(jObject.get("columns"), new TypeToken<List<UCDFConfiguration>>(){}.getType());			
				// The kind is passed as the literal "TABLE", and the fieldType read from the JSON
				// is not used on this path.
				UCDFTableConfiguration tc = new UCDFTableConfiguration(name, displayLabel, inboundEDIName, "TABLE", officeIds, matterTypeGuids, contactTypes, columns);
				// Location GUIDs are not a constructor argument, so each branch sets them on its
				// object afterwards.
				tc.setLocationGuids(locationGuids);
				return tc;
			}
			else if (jObject.get("fields") != null) {
				List<UCDFConfiguration> fields = context.deserialize(jObject.get("fields"), new TypeToken<List<UCDFConfiguration>>(){}.getType());
				UCDFBlockConfiguration bc = new UCDFBlockConfiguration(name, displayLabel, inboundEDIName, "BLOCK", officeIds, matterTypeGuids, contactTypes, fields);
				bc.setLocationGuids(locationGuids);
				return bc;
			}
			else if (UCDFType.MULTI_CHECKBOX == fieldType || UCDFType.MULTI_SELECT_DROPDOWN == fieldType || UCDFType.OPTION == fieldType || UCDFType.RADIO == fieldType || UCDFType.LOOKUP == fieldType) {
				List<String> options = new ArrayList<String>();
				if (jObject.get("options") != null) {
					options = context.deserialize(jObject.get("options"), new TypeToken<List<String>>(){}.getType());
				}
				UCDFMultiOptionsConfiguration mc = new UCDFMultiOptionsConfiguration(name, displayLabel, inboundEDIName, fieldType, options, officeIds, matterTypeGuids, contactTypes);
				mc.setLocationGuids(locationGuids);
				return mc;
			}
			else
			{
				UCDFConfiguration c = new UCDFConfiguration(name, displayLabel, inboundEDIName, fieldType, officeIds, matterTypeGuids, contactTypes);
				c.setLocationGuids(locationGuids);
				return c;
			}
		}
		catch(Exception e)
		{
			// Any failure is logged and raised as a parse error.
			logger.error(e.getMessage(), e);
			throw new JsonParseException(e);
		}
	}

}
