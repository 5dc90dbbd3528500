/*
 * A serializable carrier that pairs the guid of a changed custom field with a list of custom field
 * sections. It has no logic beyond getters and setters, and both fields start out null until they
 * are set.
 */
package com.lorvoto.shared.modules.customfields;

import java.io.Serializable;
import java.util.List;

/**
 * DTO for obtaining selected option value to get the related child options and sections.
 */
public class RelatedOptionFieldChangeDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String changedFieldGuid;
	private List<CustomFieldSectionDTO> customFieldSections;

	public String getChangedFieldGuid() {
		return this.changedFieldGuid;
	}
	
	public void setChangedFieldGuid(String changedFieldGuid) {
		this.changedFieldGuid = changedFieldGuid;
	}
	
	public List<CustomFieldSectionDTO> getCustomFieldSections() {
		return this.customFieldSections;
	}
	
	public void setCustomFieldSections(List<CustomFieldSectionDTO> customFieldSections) {
		this.customFieldSections = customFieldSections;
	}

}
