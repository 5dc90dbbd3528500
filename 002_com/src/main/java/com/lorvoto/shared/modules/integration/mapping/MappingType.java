/*
 * Enumerates mapping types, each pairing a display label with a field name. USER is the only
 * constant.
 */
package com.lorvoto.shared.modules.integration.mapping;

import java.io.Serializable;

public enum MappingType implements Serializable {
	USER("User", "user_id");

	private String label;
	private String fieldName;
	
	private MappingType(String label, String fieldName) {
		this.label = label;
		this.fieldName = fieldName;
	}

	public String getLabel() {
		return label;
	}
	
	public String getFieldName() {
		return fieldName;
	}
	
	/**
	 * Matching ignores case, so "USER_ID" yields USER, while an unknown or null name yields null.
	 */
	public static MappingType fromFieldName(String fieldName) {
		for(MappingType mappingType: values()) {
			if(mappingType.getFieldName().equalsIgnoreCase(fieldName)) {
				return mappingType;
			}
		}
		return null;
	}

}
