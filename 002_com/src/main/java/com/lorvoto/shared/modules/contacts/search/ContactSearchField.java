/*
 * Defines the contact fields that search can query, facet, sort and return. Each constant holds a
 * label, an index field name, facet and sort names, an optional database column and a toggle flag.
 * Shorter constructors fill the missing names from the field name. The static methods return fixed
 * immutable subsets for selection, facets, search-within, full query and type-ahead, plus the
 * suggest mapping. Every constant reports type CONTACT and returns false for the child, date,
 * numeric, money and user-specific checks.
 */
package com.lorvoto.shared.modules.contacts.search;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public enum ContactSearchField implements SearchField {
	ID("Contact Id", "id", "id", "id", "id", false),
	DISPLAY_NAME("Name", "display_name", "display_name", "s_display_name"),
	TITLE("Title", "title", "title", "s_title"),
	MANAGER("Manager", "manager", "manager", "s_manager"),
	BUSINESS_NAME("Business Name", "business_name", "business_name", "s_business_name"),
	BUSINESS_UNIT("Business Unit", "business_unit", "business_unit", "s_business_unit"),
	CITY("City", "city", "city", "s_city"),
	EMAIL("Email", "email"),
	PHONE("Phone", "phone", "phone", "s_phone"),
	/**
	 * The sort name is null, so Status has no sort field; facets use facet_status while the
	 * database column stays status.
	 */
	STATUS("Status", "status", "facet_status", null, "status", false),
	RECORD_ID("Record ID", "record_id", "record_id", "s_record_id"),
	EMPLOYMENT_STATUS("Employment Status", "employment_status", "facet_employment_status", "s_employment_status", "employment_status", false),
	ENTITY_TYPE("Type", "entity_type", "facet_entity_type", "entity_type", "entity_type", false),
	/**
	 * This is the only toggle field: the search field and sort name use
	 * edit_restricted_for_column, while the facet and database column use edit_restricted.
	 */
	EDIT_RESTRICTED("Edit Restricted", "edit_restricted_for_column", "edit_restricted", "edit_restricted_for_column", "edit_restricted", true),
	CONTACT_TYPE("Contact Type", "contact_type", "mv_facet_contact_type", "contact_type", "contact_type", false),
	
	/**
	 * Single-name constants reuse that name for the label, field, facet and sort, and have no
	 * database column; for example, CLIENT_ID gives client_id four times.
	 */
	CLIENT_ID("client_id"),
	CONTACT_GUID("contact_guid"),
	DISPLAY_NAME_SUGGEST("display_name_suggest"),
	CONTACT_GROUP_GUID("contact_group_guid"),
	CONTACT_TYPE_GUID("contact_type_guid"),
	DISPLAY_NAME_FTS("s_display_name"),
	FIRSTLAST_NAME("firstlast_name");
	
	private String fieldName;
	private String facetName;
	private String sortName;
	private String displayName;
	private String databaseColumnName;
	private boolean isToggleField;
	
	private ContactSearchField(String displayName, String fieldName, String facetName, String sortName, String databaseColumnName, boolean isToggleField) {
		this.displayName = displayName;
		this.fieldName = fieldName;
		this.facetName = facetName;
		this.sortName = sortName;
		this.databaseColumnName = databaseColumnName;
		this.isToggleField = isToggleField;
	}
	
	/**
	 * The database column defaults to the field name and the toggle flag to false, so TITLE gets
	 * the column title.
	 */
	private ContactSearchField(String displayName, String fieldName, String facetName, String sortName) {
		this(displayName, fieldName, facetName, sortName, fieldName, false);
	}
	
	/**
	 * Facet and sort both fall back to the field name and the database column is left null, as for
	 * EMAIL.
	 */
	private ContactSearchField(String displayName, String fieldName) {
		this(displayName, fieldName, fieldName, fieldName, null, false);
	}
	
	private ContactSearchField(String fieldName) {
		this(fieldName, fieldName, fieldName, fieldName, null, false);
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getFacetName() {
		return facetName;
	}
	
	/**
	 * The full-text name is the plain field name, so DISPLAY_NAME yields display_name rather than
	 * its sort name s_display_name.
	 */
	public String getFullTextName() {
		return fieldName;
	}

	public String getSortName() {
		return sortName;
	}
	
	public boolean isChildField() {
		return false;
	}
	
	public String getChildType() {
		return null;
	}
	
	public String getDatabaseColumnName() {
		return databaseColumnName;
	}
	
	public String getPropertyName() {
		return name();
	}
	
	public boolean isDateField() {
		return false;
	}

	@Override
	public DateFacetType getDateFacetType() {
		return DateFacetType.PAST_DATE;
	}
	
	public boolean isNumericField() {
		return false;
	}
	
	public boolean isMoneyField() {
		return false;
	}
	
	public boolean isToggleField() {
		return isToggleField;
	}
	
	public boolean isUserSpecificField() {
		return false;
	}
	
	/**
	 * Returns the same value as getPropertyName: the constant name, such as DISPLAY_NAME. This is
	 * the form fromEnumName and the factory's valueOf lookup expect.
	 */
	public String getFieldKey() {
		return name();
	}
	
	public SearchFieldType getFieldType() {
		return SearchFieldType.CONTACT;
	}

	public Double getQueryBoost() {
		return null;
	}

	public String getDisplayName() {
		return displayName;
	}
	
	public Set<String> getVisibleOffices() {
		return Collections.emptySet();
	}
	
	public static List<SearchField> getSelectSearchFields() {
		return ImmutableList.<SearchField>of(ContactSearchField.ID, ContactSearchField.DISPLAY_NAME, ContactSearchField.ENTITY_TYPE);
	}
	
	public static List<SearchField> getFacetFields() {
		return ImmutableList.<SearchField>of(ENTITY_TYPE, CONTACT_TYPE, EMPLOYMENT_STATUS, EDIT_RESTRICTED, STATUS, BUSINESS_NAME);
	}

	public static List<SearchField> getSearchWithinFields() {
		return ImmutableList.<SearchField>of(DISPLAY_NAME, TITLE, MANAGER, BUSINESS_NAME, BUSINESS_UNIT, CITY, EMAIL, PHONE, RECORD_ID);
	}
	
	/**
	 * A superset of the search-within fields that adds the type and status fields plus the
	 * s_display_name, firstlast_name and suggest fields.
	 */
	public static List<SearchField> getQueryFields() {
		return ImmutableList.<SearchField>of(DISPLAY_NAME, TITLE, MANAGER, BUSINESS_NAME, BUSINESS_UNIT, CITY, EMAIL, PHONE, RECORD_ID, ENTITY_TYPE, CONTACT_TYPE, EMPLOYMENT_STATUS, DISPLAY_NAME_FTS, FIRSTLAST_NAME, DISPLAY_NAME_SUGGEST);
	}
	
	public static List<SearchField> getTypeAheadQueryFields() {
		return ImmutableList.<SearchField>of(DISPLAY_NAME, DISPLAY_NAME_SUGGEST, EMAIL);
	}
	
	public static List<SearchField> getTypeAheadReturnFields() {
		return ImmutableList.<SearchField>of(ID, DISPLAY_NAME, CONTACT_GUID, RECORD_ID, EMPLOYMENT_STATUS, EMAIL);
	}
	
	/**
	 * Matches the argument against constant names, not database columns: "EMAIL" returns EMAIL,
	 * "email" returns null, and a null argument throws NullPointerException.
	 */
	public static ContactSearchField fromEnumName(String databaseColumnName) {
		for (ContactSearchField searchField : ContactSearchField.values()) {
			if (databaseColumnName.equals(searchField.name())) {
				return searchField;
			}
		}
		
		return null;
	}
	
	/**
	 * A single entry that links DISPLAY_NAME to its suggest companion, DISPLAY_NAME_SUGGEST.
	 */
	public static Map<SearchField, List<SearchField>> getFieldMappings() {
		return ImmutableMap.<SearchField, List<SearchField>>of(DISPLAY_NAME, (List<SearchField>) ImmutableList.<SearchField>of(DISPLAY_NAME_SUGGEST));
	}
}
