/*
 * Lists the document sources, each with a display description and an alternate description;
 * Jackson writes a constant as a JSON object of its getters and reads it back through
 * DocumentSourceTypeDeserializer.
 */
package com.lorvoto.shared.modules.integration;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = DocumentSourceTypeDeserializer.class)
public enum DocumentSourceType {
	FILE_SYSTEM("Files", "File"),
	ZIP_ARCHIVE("Zip Archive", "Zip Archive File")
	;
	
	private final String description;
	private final String alternateDescription;
	
	DocumentSourceType(String description, String alternateDescription) {
		this.description = description;
		this.alternateDescription = alternateDescription;
	}
	
	/**
	 * Exposes name() as a getter so the object-shaped JSON includes the constant name.
	 */
	public String getName() {
		return this.name();
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getAlternateDescription() {
		return alternateDescription;
	}
}
