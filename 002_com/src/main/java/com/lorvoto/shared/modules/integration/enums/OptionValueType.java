/*
 * Lists two choices, NAME or VALUE, each with a display description, and reads them from JSON
 * through OptionValueTypeDeserializer.
 */
package com.lorvoto.shared.modules.integration.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = OptionValueTypeDeserializer.class)
public enum OptionValueType {

	NAME("Name"), VALUE("Value");
	private String description;

	private OptionValueType(String description) {
		this.description = description;
	}

	/**
	 * Compares names ignoring case, so "name" gives NAME; any other string, or null, finds no
	 * match and yields null.
	 */
	public static OptionValueType fromString(String string) {
		for (OptionValueType optionValueType : values()) {
			if (optionValueType.name().equalsIgnoreCase(string)) {
				return optionValueType;
			}
		}

		return null;
	}

	public String getName() {
		return name();
	}

	public String getDescription() {
		return description;
	}
}
