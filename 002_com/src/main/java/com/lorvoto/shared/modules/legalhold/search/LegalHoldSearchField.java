package com.lorvoto.shared.modules.legalhold.search;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Enum of search fields on the Legal Hold List page. 
 */
public enum LegalHoldSearchField implements SearchField {

    /** Legal Hold ID. */
    ID("Legal Hold ID", "id"),

    /** Legal Hold title. */
    TITLE("Legal Hold Title", "title", "title", "s_title"),
    
    /** Legal Hold contact name. */
    CONTACT_NAME("Legal Hold Contact", "contact_name", "contact_name", "s_contact_name"),
    
    /** Contact Office. */
    CONTACT_OFFICE("Contact Office", "contact_office", "facet_contact_office", "s_contact_office"),
    
    /** Status. */
    STATUS("Status", "status", "facet_status", "s_status"),
    
    /** Matter title. */
    MATTER_TITLE("Matter Title", "matter_title", "matter_title", "s_matter_title"),
    
    /** Matter Id. */
    MATTER_ID("Matter ID", "matter_id", "matter_id", "matter_id"),
    
    /** Open Date. */
    OPEN_DATE("Open Date", "open_date", "open_date", "open_date", "open_date", true),
    
    /** User resources. */
    USER_RESOURCES("user_resources"),
    
    /** Client Id. */
    CLIENT_ID("client_id"),
    
    /** Contact Name FTS. */
    CONTACT_NAME_FTS("s_contact_name"),
    
    /** Contact Name Ngram. */
    CONTACT_NAME_NGRAM("contact_name_ngram");

    /** Display name the view layer. */
    private String displayName;

    /** The field name and also the local parameter prefix. */
    private String fieldName;

    /** Facet field name. */
    private String facetName;

    /** Sort initial sort order. */
    private String sortName;

    /** The database column name if one exists. */
    private String databaseColumnName;

    /** Is this field a date. */
    private boolean isDateField;

    /**
     *
     * @param displayName
     * @param fieldName
     * @param facetName
     * @param sortName
     * @param databaseColumnName
     * @param isDateField
     */
    private LegalHoldSearchField(String displayName,
                        String fieldName,
                        String facetName,
                        String sortName,
                        String databaseColumnName,
                        boolean isDateField) {
        this.displayName = displayName;
        this.fieldName = fieldName;
        this.facetName = facetName;
        this.sortName = sortName;

        this.databaseColumnName = databaseColumnName;
        this.isDateField = isDateField;
    }

    /**
     * 
     * @param displayName
     * @param fieldName
     * @param facetName
     * @param sortName
     */
    private LegalHoldSearchField(String displayName,
                        String fieldName,
                        String facetName,
                        String sortName) {
        // Four-argument form reuses fieldName as the database column and is never a date field.
        // For example, TITLE maps to column "title".
        this(displayName, fieldName, facetName, sortName, fieldName, false);
    }

    private LegalHoldSearchField(String displayName, String fieldName) {
        // Two-argument form uses the field name as the facet and sort name and leaves the database
        // column null. For example, ID uses "id" for all three and has no column.
        this(displayName, fieldName, fieldName, fieldName, null, false);
    }

    private LegalHoldSearchField(String fieldName) {
        // Single-name constants also use the field name as display name, so USER_RESOURCES
        // displays as "user_resources".
        this(fieldName, fieldName);
    }

    
    @Override
    public String getFieldName() {
        return fieldName;
    }

    @Override
    public String getFacetName() {
        return facetName;
    }


    @Override
    public boolean isDateField() {
        // True only for OPEN_DATE; every other constant gets false through the shorter
        // constructors.
        return isDateField;
    }

    @Override
    public DateFacetType getDateFacetType() {
        // Every constant reports PAST_DATE, though only OPEN_DATE is a date field.
        return DateFacetType.PAST_DATE;
    }

    @Override
    public String getFullTextName() {
        return fieldName;
    }


    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getSortName() {
        return sortName;
    }

    @Override
    public boolean isChildField() {
        return false;
    }

    @Override
    public String getChildType() {
        return null;
    }

    @Override
    public boolean isNumericField() {
        return false;
    }

    @Override
    public boolean isMoneyField() {
        return false;
    }

    @Override
    public String getDatabaseColumnName() {
        return this.databaseColumnName;
    }

    @Override
    public boolean isToggleField() {
        return false;
    }

    @Override
    public Set<String> getVisibleOffices() {
        return Collections.emptySet();
    }

    @Override
    public String getFieldKey() {
        // Key and property name both come from the constant name, so renaming a constant changes
        // them for every caller.
        return name();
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
    public String getPropertyName() {
        return name();
    }

    @Override
    public SearchFieldType getFieldType() {
        return SearchFieldType.LEGAL_HOLD;
    }

    /**
     * Returns the mapping of enum values to be used for tokenization.
     */
    public static Map<SearchField, List<SearchField>> getFieldMappings() {
        // Only CONTACT_NAME is expanded: it maps to the full-text field and then the ngram field,
        // in that order. The returned map and list cannot be modified.
        return ImmutableMap.of(
                CONTACT_NAME,
                ImmutableList.of(CONTACT_NAME_FTS, CONTACT_NAME_NGRAM)
        );
    }

}
