/*
 * Pairs each profile field's code with its display name, and gives lookups from code to constant
 * or display name. Jackson writes each constant as an object holding both values and reads it back
 * through WAMProfileFieldsDeserializer, which resolves codes with fromFieldNameCode.
 */
package com.lorvoto.shared.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * With the OBJECT shape, a constant is written as {"fieldNameCode", "fieldDisplayName"} rather
 * than as its bare name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = WAMProfileFieldsDeserializer.class)
public enum WAMProfileFields {

	FIRST_NAME("first_name", "First Name"),
	LAST_NAME("last_name", "Last Name"),
	EMAIL_ADDRESS("email_address", "Email Address"),
	LEXIS_ID("lexis_id", "Lexis ID"),
	SSO_ID("sso_id", "SSO ID");

	@JsonProperty("fieldNameCode")
	private final String fieldNameCode;

	@JsonProperty("fieldDisplayName")
	private final String fieldDisplayName;

	WAMProfileFields(String fieldNameCode, String fieldDisplayName) {
		this.fieldNameCode = fieldNameCode;
		this.fieldDisplayName = fieldDisplayName;
	}

	public String getFieldNameCode() {
		return fieldNameCode;
	}

	public String getFieldDisplayName() {
		return fieldDisplayName;
	}

	/**
	 * Scans the constants in order; an unknown code or null matches none and yields null.
	 */
	public static WAMProfileFields fromFieldNameCode(String fieldNameCode) {
		for (WAMProfileFields field : WAMProfileFields.values()) {
			if (field.getFieldNameCode().equals(fieldNameCode)) {
				return field;
			}
		}
		return null;
	}

	public static String getDisplayNameByCode(String fieldNameCode) {
		WAMProfileFields field = fromFieldNameCode(fieldNameCode);
		return field != null ? field.getFieldDisplayName() : null;
	}
}
