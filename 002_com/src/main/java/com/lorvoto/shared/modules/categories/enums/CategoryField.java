/*
 * Names the category fields that validation errors can point to: getFieldId returns the id text,
 * such as "Category Name", and getFieldDescription returns the label, such as "Name".
 */
package com.lorvoto.shared.modules.categories.enums;

import com.lorvoto.shared.validation.ValidationField;

public enum CategoryField implements ValidationField {
	NAME("Category Name", "Name"),
	DESCRIPTION("Description", "Description"),
	DATA_CLASS_ID("Category Type", "Category Type");

	public final String id;
	public final String description;

	private CategoryField(String id, String description) {
		this.id = id;
		this.description = description;
	}

	@Override
	public String getFieldId() {
		return id;
	}

	@Override
	public String getFieldDescription() {
		return description;
	}

}
