/*
 * Describes the searchable allocation contact fields, giving each the names used for matching,
 * faceting, sorting and the database column, plus a label. Every constant reports the
 * ALLOCATION_CONTACT field type and the same fixed answers for the child, toggle, user-specific,
 * numeric and money flags. Only the per-constant names and the date flag differ between constants.
 * The first five field names are the same strings AllocationContactSearchResult binds with @Field,
 * so the two must change together.
 */
package com.lorvoto.shared.modules.allocation.search;

import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Collections;
import java.util.Set;

public enum AllocationContactSearchField implements SearchField {
    
    /**
     * ID has no sort name, so getSortName returns null for it, and DATE_CREATED is the only
     * constant built with the date flag set.
     */
    ID("Id", "id", "id", null, "alloc_contact_id"),
    CONTACT_NAME("Contact Name", "entity-name", "entity-name", "entity-name", ""),
    EXTERNAL_CONTACT_ID("Contact ID", "external-contact-id", "external-contact-id", "external-contact-id", "external_contact_id"),
    STATUS("Status", "status", "facet_status_desc", "status", ""),
    DATE_CREATED("Date Created", "created_date", "created_date", "created_date", "created_date", true),
    /**
     * The one-argument constants use one string as label, field name and facet name and leave sort
     * name and database column null; CLIENT_ID, for example, reports "client-id" for all three.
     */
    CLIENT_ID("client-id"),
    CONTACT_NAME_NGRAM("ngram_entity-name"),
    EXTERNAL_CONTACT_ID_TEXT("text_external-contact-id");

    private String displayName;
    private String fieldName;
    private String facetName;
    private String sortName;
    private String databaseColumnName;
    private boolean isDateField;
    

    /**
     * Leaves isDateField at its default of false.
     */
    private AllocationContactSearchField(String displayName, String fieldName, String facetName, String sortName, String databaseColumnName) {
        this.displayName = displayName;
        this.fieldName = fieldName;
        this.facetName = facetName;
        this.sortName = sortName;
        this.databaseColumnName = databaseColumnName;
    }
    
    private AllocationContactSearchField(String displayName, String fieldName, String facetName, String sortName, String databaseColumnName, boolean isDateField) {
        this(displayName, fieldName, facetName, sortName, databaseColumnName);
        this.isDateField = isDateField;
    }
    
    private AllocationContactSearchField(String fieldName) {
        this(fieldName, fieldName, fieldName, null, null);
    }

    @Override
    public String getFieldKey() {
        return name();
    }

    @Override
    public SearchFieldType getFieldType() {
        return SearchFieldType.ALLOCATION_CONTACT;
    }

    @Override
    public String getFieldName() {
        return fieldName;
    }

    @Override
    public String getFacetName() {
        return facetName;
    }

    /**
     * Returns the field name as well; there is no separate full-text name per constant.
     */
    @Override
    public String getFullTextName() {
        return fieldName;
    }

    @Override
    public String getSortName() {
        return sortName;
    }

    @Override
    public String getDatabaseColumnName() {
        return databaseColumnName;
    }

    @Override
    public String getPropertyName() {
        return name();
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean isChildField() {
        return false;
    }

    @Override
    public boolean isToggleField() {
        return false;
    }

    @Override
    public boolean isUserSpecificField() {
        return false;
    }

    @Override
    public Double getQueryBoost() {
        return null;
    }

    @Override
    public String getChildType() {
        return null;
    }

    /**
     * Returns the shared immutable empty set, so no office restriction is reported for any
     * constant.
     */
    @Override
    public Set<String> getVisibleOffices() {
        return Collections.emptySet();
    }

    @Override
    public boolean isDateField() {
        return isDateField;
    }

    /**
     * Gives the same answer for every constant, whether or not isDateField is true.
     */
    @Override
    public DateFacetType getDateFacetType() {
        return DateFacetType.PAST_DATE;
    }

    @Override
    public boolean isNumericField() {
        return false;
    }
	
	@Override
    public boolean isMoneyField() {
        return false;
    }
}
