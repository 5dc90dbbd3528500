/*
 * Builds a Document for Gson from a JSON object by reading eighteen named keys one at a time and
 * passing them, in order, to the Document constructor. Each value goes through the context, so
 * adapters registered on the same Gson apply to each part, such as the enum-typed ones. Any
 * failure is turned into a JsonParseException.
 */
package com.lorvoto.edi.restapi.common.utils.client;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lorvoto.edi.restapi.v1.datatypes.AccessLevel;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentCategory;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentEntityType;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentShared;
import com.lorvoto.edi.restapi.v1.dto.Document;
import com.lorvoto.shared.modules.documents.DocumentStatus;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DocumentDeserializer implements JsonDeserializer<Document> {

	private Logger logger = LoggerFactory.getLogger(DocumentDeserializer.class);
	
	@Override
	public Document deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		try
		{
			JsonObject jObject = json.getAsJsonObject();
			// A missing key gives null from get, and the context turns a null element into null.
			// Absent keys therefore become null fields rather than errors.
			Long id = context.deserialize(jObject.get("id"), Long.class);
			String name = context.deserialize(jObject.get("name"), String.class);
			// Some JSON keys differ from the local names, such as "entityType", "category" and
			// "documentShared". The keys, not the local names, decide what is read.
			DocumentEntityType documentEntityType = context.deserialize(jObject.get("entityType"), DocumentEntityType.class);
			String entityGuid = context.deserialize(jObject.get("entityGuid"), String.class);
			DocumentCategory documentCategory = context.deserialize(jObject.get("category"), DocumentCategory.class);
			String documentCategoryName = context.deserialize(jObject.get("categoryName"), String.class);
			// Key "documentShared" holds the DocumentShared value, while "sharedIndicator" below
			// is a separate Boolean flag.
			DocumentShared sharedDocument = context.deserialize(jObject.get("documentShared"), DocumentShared.class);
			Boolean sharedIndicator = context.deserialize(jObject.get("sharedIndicator"), Boolean.class);
			AccessLevel accessLevel = context.deserialize(jObject.get("accessLevel"), AccessLevel.class);
			String description = context.deserialize(jObject.get("description"), String.class);
			DocumentStatus status = context.deserialize(jObject.get("status"), DocumentStatus.class);
			String revision = context.deserialize(jObject.get("revision"), String.class);
			String keywords = context.deserialize(jObject.get("keywords"), String.class);
			String folder = context.deserialize(jObject.get("folder"), String.class);
			String fileName = context.deserialize(jObject.get("fileName"), String.class);
			String url = context.deserialize(jObject.get("url"), String.class);
			String chargeRef = context.deserialize(jObject.get("chargeRef"), String.class);
			Boolean bypassSharedNotification = context.deserialize(jObject.get("bypassSharedNotification"), Boolean.class);
		
			// The arguments are positional and their order must match the constructor. Many
			// neighbouring values are Strings, so swapping two of them would compile and pass
			// silently.
			return new Document(id, name, documentEntityType, entityGuid, documentCategory, documentCategoryName, sharedDocument,sharedIndicator, accessLevel, description, status, revision, keywords, folder, fileName, url, chargeRef, bypassSharedNotification);
		}
		catch(Exception e)
		{
			// Any failure, including input that is not a JSON object, is logged and raised as a
			// parse error.
			logger.error(e.getMessage(), e);
			throw new JsonParseException(e);
		}
	}

}
