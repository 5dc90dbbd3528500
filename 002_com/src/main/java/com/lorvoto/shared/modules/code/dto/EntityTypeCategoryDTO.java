/*
 * Serializable bean that holds an entity type category as a string id and a description. Unlike
 * CodeValueDTO it does not implement CodeValue, so it cannot be passed where a CodeValue is
 * expected.
 */
package com.lorvoto.shared.modules.code.dto;

import java.io.Serializable;

public class EntityTypeCategoryDTO implements Serializable {
	private String entityTypeCategoryId;
	private String entityTypeCategoryDescription;

	public String getEntityTypeCategoryId() {
		return entityTypeCategoryId;
	}

	public void setEntityTypeCategoryId(String entityTypeCategoryId) {
		this.entityTypeCategoryId = entityTypeCategoryId;
	}

	public String getEntityTypeCategoryDescription() {
		return entityTypeCategoryDescription;
	}

	public void setEntityTypeCategoryDescription(String entityTypeCategoryDescription) {
		this.entityTypeCategoryDescription = entityTypeCategoryDescription;
	}
}
