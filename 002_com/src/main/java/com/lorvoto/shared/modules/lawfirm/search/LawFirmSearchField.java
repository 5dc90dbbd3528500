package com.lorvoto.shared.modules.lawfirm.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Search fields available for law firm and law firm office searches.
 */
public enum LawFirmSearchField implements SearchField {
    /**
     * Three-argument form: sort and full-text names fall back to "id", while the facet name is
     * given explicitly.
     */
    ID("Composite ID", "id", "id"),
    
    DIVERSITY_SURVEY_STATUS("Diversity Survey", "diversity_survey_status", "facet_diversity_survey_status"),

    LAW_FIRM_OFFICE_ID("Law Firm Office ID", "law_firm_office_id", "law_firm_office_id"),
    /**
     * Only constant whose full-text name ("s_law_firm_id") differs from both its field name and
     * its sort name.
     */
    LAW_FIRM_ID("Law Firm ID", "law_firm_id", "law_firm_id", "law_firm_id", "s_law_firm_id", false),

    /**
     * Four-argument form: the sort name is the "s_" variant, and the full-text name falls back to
     * the plain field name.
     */
    LAW_FIRM_OFFICE_NAME("Law Office Name", "law_firm_office_name", "facet_law_firm_office_name",
        "s_law_firm_office_name"),

    LAW_FIRM_NAME("Law Firm Name", "law_firm_name", "facet_law_firm_name", "s_law_firm_name"),
    GROUP_TYPE("Group Type", "group_type", "facet_group_type", "s_group_type"),

    /**
     * Two-argument form derives facet name "facet_category_type_desc", and uses
     * "category_type_desc" for sort and full text.
     */
    CATEGORY_TYPE_DESC("Category Type Description", "category_type_desc"),

    // number of cases accepted
    NUMBER_OF_CASES_ACCEPTED("Number of Cases Accepted", "num_cases"),

    // last accepted date
    LAST_ACCEPTED_DATE("Last Accepted Date", "last_accepted", true),

    // scorecard fields; only the overall score is numeric and has facet/sort names
    SCORECARD_OVERALL_SCORE("Score", "scorecard_overall_score", "scorecard_overall_score",
        "scorecard_overall_score", null, false, true),
    /**
     * Facet and sort names are null here, so these scores must not be listed for faceting or
     * sorting; only the full-text name falls back to the field name.
     */
    SCORECARD_COMPLIANCE_SCORE("Compliance Score", "scorecard_compliance_score", null, null),
    SCORECARD_COST_SCORE("Cost Score", "scorecard_cost_score", null, null),
    SCORECARD_EFFICIENCY_SCORE("Efficiency Score", "scorecard_efficiency_score", null, null),
    SCORECARD_SUBJECTIVITY_SCORE("Subjectivity Score", "scorecard_subjectivity_score", null, null),

    COUNTRY("Country", "country", "facet_country", "s_country"),
    
    LAW_FIRM_OFFICE_STATUS("Law Office Status", "law_firm_office_status", "facet_law_firm_office_status",
        "s_law_firm_office_status"),
    LAW_FIRM_STATUS("Law Firm Status", "law_firm_status", "facet_law_firm_status", "s_law_firm_status"),
    
    CONTRACT_TYPE("Contract Type", "contract_type", "facet_contract_type", "s_contract_type"),
    // status dates
    LAW_FIRM_OFFICE_STATUS_DATE("Law Office Status Date", "law_firm_office_status_date", true),
    LAW_FIRM_STATUS_DATE("Law Firm Status Date", "law_firm_status_date", true),

    /**
     * "mv_facet_" names are used for the multi-valued facets; the sort name falls back to
     * "outstanding_revenue".
     */
    OUTSTANDING_REVENUE("Outstanding Revenue", "outstanding_revenue", "mv_facet_outstanding_revenue"),
    AREA_OF_LAW("Area of Law", "area_of_law", "mv_facet_area_of_law"),
    STATE("State", "state", "mv_facet_state"),
    /**
     * Gets a derived facet name "facet_phone_number" even though this field is not in
     * getFacetFields.
     */
    PHONE_NUMBER("Phone Number", "phone_number"),

    // full text search fields, without display names
    LAW_FIRM_NAME_FTS_EDGENGRAM("law_firm_name_edgengram"),
    
    /**
     * Single-argument form: the display name is null, and "s_law_firm_name" is used for field,
     * facet, sort and full-text names alike.
     */
    LAW_FIRM_NAME_FTS("s_law_firm_name"),
    
    LAW_FIRM_OFFICE_NAME_FTS_EDGENGRAM("law_firm_office_name_edgengram"),
    LAW_FIRM_OFFICE_NAME_FTS("s_law_firm_office_name"),
    
    PREFERRED_RELATIONSHIP_CLIENT_ID("preferred_relationship_client_id"),
    
    DIVERSITY_SURVEY_YEAR("diversity_survey_year"),
    
    /**
     * This lone semicolon ends the constant list; new constants go above it.
     */
    ;

    private String displayName;
    private String fullTextName;
    private String fieldName;
    private String facetName;
    private String sortName;
    private boolean isDateField;
    private boolean isNumericField;

    /**
     * Creates a new LawFirmSearchField object.
     *
     * @param displayName the display name
     * @param fieldName the field name
     * @param facetName the facet name
     * @param sortName the sort name
     * @param fullTextName the full text field name
     * @param dateField the date field
     */
    LawFirmSearchField(String displayName, String fieldName, String facetName, String sortName, String fullTextName,
                       boolean dateField) {
        // Every field built without an explicit numeric flag is non-numeric; only
        // SCORECARD_OVERALL_SCORE passes true.
        this(displayName, fieldName, facetName, sortName, fullTextName, dateField, false);
    }

    /**
     * Creates a new LawFirmSearchField object.
     *
     * @param displayName the display name
     * @param fieldName the field name
     * @param facetName the facet name
     * @param sortName the sort name
     * @param fullTextName the full text field name
     * @param dateField the date field
     * @param isNumericField the is Numeric field
     */
    LawFirmSearchField(String displayName, String fieldName, String facetName, String sortName, String fullTextName,
                       boolean dateField, boolean isNumericField) {
        this.displayName = displayName;
        this.fieldName = fieldName;
        this.facetName = facetName;
        this.sortName = sortName;
        this.fullTextName = fullTextName;
        this.isDateField = dateField;
        this.isNumericField = isNumericField;
    }

    /**
     * Creates a new LawFirmSearchField object.
     *
     * @param displayName the display name
     * @param fieldName the field name
     * @param isDateField the is date field
     */
    LawFirmSearchField(String displayName, String fieldName, boolean isDateField) {
        // Date form uses one name everywhere, e.g. "last_accepted" as field, facet, sort and
        // full-text name.
        this(displayName, fieldName, fieldName, fieldName, fieldName, isDateField);
    }

    /**
     * Creates a new LawFirmSearchField object.
     *
     * @param displayName the display name
     * @param fieldName the field name
     * @param facetName the facet name
     * @param sortName the sort name
     */
    LawFirmSearchField(String displayName, String fieldName, String facetName, String sortName) {
        // Full-text name falls back to the field name and the field is never a date field.
        this(displayName, fieldName, facetName, sortName, fieldName, false);
    }

    /**
     * Creates a new LawFirmSearchField object.
     *
     * @param displayName the display name
     * @param fieldName the field name
     * @param facetName the facet name
     */
    LawFirmSearchField(String displayName, String fieldName, String facetName) {
        // Sort and full-text names both fall back to the field name.
        this(displayName, fieldName, facetName, fieldName, fieldName, false);
    }

    /**
     * Creates a new LawFirmSearchField object.
     *
     * @param displayName the display name
     * @param fieldName the field name
     */
    LawFirmSearchField(String displayName, String fieldName) {
        // Facet name is derived by prefix, e.g. "num_cases" becomes "facet_num_cases".
        this(displayName, fieldName, "facet_" + fieldName, fieldName, fieldName, false);
    }

    /**
     * Creates a new LawFirmSearchField object.
     *
     * @param fieldName the field name
     */
    LawFirmSearchField(String fieldName) {
        // Null display name marks fields that are queried but have no label of their own.
        this(null, fieldName, fieldName, fieldName, fieldName, false);
    }

    /**
     * Get the Solr fields that are used in the SELECT clause.
     *
     * @return List<SearchField> a list of SearchField objects used in the SELECT clause
     */
    public static List<SearchField> getSelectSearchFields() {
        // Only the identifier fields, which are enough to locate each firm and office record.
        return ImmutableList.of(ID, LAW_FIRM_OFFICE_ID, LAW_FIRM_ID);
    }

    /**
     * Get field key used to store search criteria or column settings.
     *
     * @return field key
     */
    @Override
    public String getFieldKey() {
        // The constant name is the stored key, and the factory resolves it with valueOf, so
        // renaming a constant breaks saved criteria and column settings.
        return name();
    }

    /**
     * @return SearchFieldType
     */
    @Override
    public SearchFieldType getFieldType() {
        return SearchFieldType.LAW_FIRM;
    }

    /**
     * @return fieldName
     */
    @Override
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * @return facetName
     */
    @Override
    public String getFacetName() {
        return this.facetName;
    }

    /**
     * @return fullTextName
     */
    @Override
    public String getFullTextName() {
        return fullTextName;
    }

    /**
     * @return sortName
     */
    @Override
    public String getSortName() {
        return this.sortName;
    }

    /**
     * @return fieldName
     */
    @Override
    public String getDatabaseColumnName() {
        // The database column always matches the field name, never the facet or sort name.
        return this.fieldName;
    }

    /**
     * @return String
     */
    @Override
    public String getPropertyName() {
        return name();
    }

    /**
     * @return displayName
     */
    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * @return isDateField
     */
    @Override
    public boolean isDateField() {
        return this.isDateField;
    }

    /**
     * @return DateFacetType
     */
    @Override
    public DateFacetType getDateFacetType() {
        // Returned for every constant, including ones where isDateField is false.
        return DateFacetType.PAST_DATE;
    }

    /**
     * @return isNumericField
     */
    @Override
    public boolean isNumericField() {
        return isNumericField;
    }

    /**
     * @return isMoneyField
     */
    @Override
    public boolean isMoneyField() {
        return false;
    }

    /**
     * @return isChildField
     */
    @Override
    public boolean isChildField() {
        return false;
    }

    /**
     * @return isToggleField
     */
    @Override
    public boolean isToggleField() {
        return false;
    }

    /**
     * @return isUserSpecificField
     */
    @Override
    public boolean isUserSpecificField() {
        return false;
    }

    /**
     * @return queryBoost
     */
    @Override
    public Double getQueryBoost() {
        return null;
    }

    @Override
    public String getChildType() {
        return null;
    }

    @Override
    public Set<String> getVisibleOffices() {
        return Collections.emptySet();
    }

    // -------------------------------------------------------
    // Static Methods
    // -------------------------------------------------------

    /**
     * @return List<SearchField> a list of SearchField objects used in the WHERE clause as basic search criteria
     */
    public static List<SearchField> getBasicQueryFields() {
        // Both the plain and the edge n-gram name fields are included so partial names can match.
        return ImmutableList.of(ID, LAW_FIRM_OFFICE_ID, LAW_FIRM_OFFICE_NAME, LAW_FIRM_OFFICE_NAME_FTS,
            LAW_FIRM_OFFICE_NAME_FTS_EDGENGRAM, LAW_FIRM_ID, LAW_FIRM_NAME, LAW_FIRM_NAME_FTS,
            LAW_FIRM_NAME_FTS_EDGENGRAM);
    }

    /**
     * @return List<SearchField> a list of SearchField objects used in the SELECT clause
     */
    public static List<SearchField> getBasicReturnFields() {
        // Order here sets the order of the basic result fields.
        return ImmutableList.of(ID, LAW_FIRM_OFFICE_ID, LAW_FIRM_OFFICE_NAME, GROUP_TYPE, COUNTRY,
            CATEGORY_TYPE_DESC, LAW_FIRM_OFFICE_STATUS, NUMBER_OF_CASES_ACCEPTED, LAST_ACCEPTED_DATE, PREFERRED_RELATIONSHIP_CLIENT_ID,
            LAW_FIRM_ID, LAW_FIRM_NAME, DIVERSITY_SURVEY_STATUS, DIVERSITY_SURVEY_YEAR);
    }

    /**
     * @return List<SearchField> a list of SearchField objects used for vendor scorecards
     */
    public static List<SearchField> getScorecardSearchFields() {
        return ImmutableList.of(SCORECARD_OVERALL_SCORE, SCORECARD_COMPLIANCE_SCORE, SCORECARD_COST_SCORE,
            SCORECARD_EFFICIENCY_SCORE, SCORECARD_SUBJECTIVITY_SCORE);
    }

    /**
     * @return List<SearchField> a list of SearchField objects used in the WHERE clause
     */
    public static List<SearchField> getQueryFields() {
        return ImmutableList.of(ID, LAW_FIRM_OFFICE_ID, LAW_FIRM_OFFICE_NAME, GROUP_TYPE, AREA_OF_LAW, CONTRACT_TYPE,
            LAW_FIRM_STATUS, PHONE_NUMBER, STATE, COUNTRY, LAW_FIRM_OFFICE_NAME_FTS, LAW_FIRM_OFFICE_NAME_FTS_EDGENGRAM, 
            CATEGORY_TYPE_DESC, LAW_FIRM_ID, LAW_FIRM_NAME, LAW_FIRM_NAME_FTS, LAW_FIRM_NAME_FTS_EDGENGRAM);
    }

    /**
     * @return List<SearchField> a list of SearchField objects used for building facets
     */
    public static List<SearchField> getFacetFields() {
        // Date facets here rely on isDateField being true, and OUTSTANDING_REVENUE and STATE use
        // their "mv_facet_" names.
        return ImmutableList.of(AREA_OF_LAW, COUNTRY, CONTRACT_TYPE, GROUP_TYPE, LAW_FIRM_OFFICE_NAME,
            LAW_FIRM_OFFICE_STATUS, LAW_FIRM_OFFICE_STATUS_DATE, LAW_FIRM_STATUS, LAW_FIRM_STATUS_DATE,
            OUTSTANDING_REVENUE, STATE, LAW_FIRM_NAME, DIVERSITY_SURVEY_STATUS);
    }
}
