/*
 * Plugs contact specifics into the shared SearchFieldFactory as a Spring bean. Standard fields
 * resolve to ContactSearchField constants, and custom attributes come from the CONTACT attribute
 * set at the CONTACT_ADDITIONAL_INFO location. Results are tagged as CONTACT search fields, and
 * both public lookups are cached per user under separate namespaces.
 */
package com.lorvoto.shared.modules.contacts.search;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.modules.common.customdata.enums.CustomAttrSetType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomLocationType;
import com.lorvoto.shared.search.SearchFieldFactory;
import com.lorvoto.shared.search.dto.CustomSearchField;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ContactSearchFieldFactory extends SearchFieldFactory {
	/**
	 * Delegates to the superclass's columns variant, so it yields the same list as
	 * getAvailableCustomFieldsForColumns, cached separately.
	 */
	@Override
	@Cache(namespace="contactAvailableCustomFields", expiration=3600)
	public List<CustomSearchField> getAvailableCustomFields(@ParameterValueKeyProvider(order=0) SecurityContext user) {
		return super.getAvailableCustomFieldsForColumns(user);
	}
	
	@Override
	@Cache(namespace="contactAvailableCustomFieldsForColumns", expiration=3600)
	public List<CustomSearchField> getAvailableCustomFieldsForColumns(@ParameterValueKeyProvider(order=0) SecurityContext user) {
		return super.getAvailableCustomFieldsForColumns(user);
	}
	
	/**
	 * The key must be an exact constant name such as DISPLAY_NAME; unknown keys make valueOf throw
	 * IllegalArgumentException.
	 */
	protected SearchField getStandardSearchField(String fieldKey) {
		return ContactSearchField.valueOf(fieldKey);
	}
	
	protected CustomAttrSetType getAttributeSetType() {
		return CustomAttrSetType.CONTACT;
	}
	
	protected CustomLocationType getLocationType() {
		return CustomLocationType.CONTACT_ADDITIONAL_INFO;
	}
	
	@Override
	protected SearchFieldType getSearchFieldType() {
		return SearchFieldType.CONTACT;
	}
}
