/*
 * Enum constants pair a field id with a readable description, both returned through the
 * ValidationField getters; NAME maps id "name" to "Name".
 */
package com.lorvoto.shared.modules.common.group.models;

import com.lorvoto.shared.validation.ValidationField;

public enum SharedGroupFields implements ValidationField {
	NAME("name", "Name");

	private String fieldId;
	private String fieldDescription;

	private SharedGroupFields(String fieldId, String fieldDescription) {
		this.fieldId = fieldId;
		this.fieldDescription = fieldDescription;
	}

	@Override
	public String getFieldId() {
		return fieldId;
	}

	@Override
	public String getFieldDescription() {
		return fieldDescription;
	}

}
