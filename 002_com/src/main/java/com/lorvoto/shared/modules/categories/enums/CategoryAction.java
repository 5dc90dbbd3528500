/*
 * Lists the actions that can be applied to a category, each with a readable label. Jackson writes
 * a constant as a JSON object built from its properties and reads it back through
 * CategoryActionDeserializer, which resolves the text with fromName.
 */
package com.lorvoto.shared.modules.categories.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * OBJECT shape makes Jackson write properties such as description instead of the bare constant
 * name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = CategoryActionDeserializer.class)
public enum CategoryAction {
	ACTIVATE("Activate"), INACTIVATE("Inactivate");

	// ---------------------------------------------------------------------
	// Instance Variables
	// ---------------------------------------------------------------------
	private final String description;

	// ---------------------------------------------------------------------
	// Constructor
	// ---------------------------------------------------------------------

	CategoryAction(String description) {
		this.description = description;
	}

	// ---------------------------------------------------------------------
	// Public Methods
	// ---------------------------------------------------------------------
	public String getDescription() {
		return description;
	}

	// ---------------------------------------------------------------------
	// Static Methods
	// ---------------------------------------------------------------------
	public static CategoryAction fromName(String name) {
		// The match is exact and case-sensitive, so "ACTIVATE" resolves but "Activate" (the
		// description) or "activate" does not.
		for (CategoryAction categoryAction : values()) {
			if (categoryAction.name().equals(name)) {
				return categoryAction;
			}
		}

		// Unknown names and null both end here, so callers get null rather than an exception.
		return null;
	}
}
