/*
 * Lists the accrual fields a search can query, facet, sort and display, mapping each constant to a
 * display label, index field names and a date flag. Four private constructors fill these values:
 * the two-argument one reuses the field name as facet and sort name, while the three-argument one
 * leaves facet and sort names null. The getters expose the stored values, and the remaining
 * SearchField methods return fixed answers that are the same for every constant.
 */
package com.lorvoto.shared.modules.accrual.search;

import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Collections;
import java.util.Set;

public enum AccrualSearchField implements SearchField {
    ID ("Accrual Period ID", "id"),
    ACCRUAL_ID("Accrual ID","accrual_id"),
    ACCRUAL_PERIOD_ID("Accrual Period ID", "accrual_period_id"),
    CLIENT_ID("Client ID","client_id"),
    ACCRUAL_PERIOD("Accrual Period", "accrual_period", "facet_accrual_period", "s_accrual_period"),
    ACCRUAL_TYPE("Accrual Type","accrual_type", "facet_accrual_type", "s_accrual_type"),
    ACCRUAL_NAME("Accrual Name","accrual_name", "facet_accrual_name", "s_accrual_name"),
    STATUS_ID("Status","status_id", "facet_status_id", "s_status_id"),
    LAW_FIRM_OFFICE_NAME("Law Firm Office","law_firm_office_name", "facet_law_firm_office_name", "s_law_firm_office_name"),
    NUMBER_OF_MATTERS("Number of Matters","number_of_matters"),
    LAW_FIRM_OFFICE_ID("Law Firm Office ID","law_firm_office_id"),
    LAW_FIRM_STATUS_ID("Accrual Request Status","law_firm_status_id", "facet_law_firm_status_id", "s_law_firm_status_id"),
    TOTAL_ACCRUAL_AMOUNT("Total Accrual Amount","total_accrual_amount"),
    CLIENT_CONTACT_OFFICE("Client Contact Office","client_contact_office", "facet_client_contact_office", "s_client_contact_office"),
    CLIENT_CONTACT_OFFICE_ID("Client Contact Office Id","client_contact_office_id"),
    ACCRUAL_CURRENCY("Accrual Currency","accrual_currency"),
    ACCRUAL_CONTACT("Accrual Contact","accrual_contact", "facet_accrual_contact", "s_accrual_contact"),
    /**
     * Five-argument form: one name serves as field, facet and sort name, and the date flag is set.
     */
    DUE_DATE("Due Date","due_date", "due_date", "due_date", true),
    /**
     * Three-argument form: the date flag is set but facetName and sortName stay null, so
     * getFacetName and getSortName return null for this constant and the next four.
     */
    REQUESTED_DATE("Requested Date","requested_date", true),
    SUBMITTED_DATE("Submitted Date","submitted_date", true),
    PERIOD_START_DATE("Period Start Date","period_start_date", true),
    PERIOD_END_DATE("Period End Date","period_end_date", true),
    EXCHANGE_RATE_DATE("Exchange Rate Date","exchange_rate_date", true),
    CREATE_DATE("Date Created","create_date", "create_date", "create_date", true),
    /**
     * The index field name differs from the constant name, so searches on PREFERRED_CURRENCY read
     * submitted_currency_id.
     */
    PREFERRED_CURRENCY("Currency","submitted_currency_id"),
    VISIBLE("Visible", "visible"),
    PERIOD_DATES("Accrual Period","period_dates", "facet_period_dates", "s_period_dates"),
    CALENDAR_STRUCTURE("Calendar Structure","calendar_structure", "facet_calendar_structure", "s_calendar_structure");

    private AccrualSearchField(String displayName, String fieldName, String facetName, String sortName) {
        this.displayName = displayName;
        this.fieldName = fieldName;
        this.facetName = facetName;
        this.sortName = sortName;
    }

    private AccrualSearchField(String displayName, String fieldName, String facetName, String sortName, boolean isDateField) {
        this.displayName = displayName;
        this.fieldName = fieldName;
        this.facetName = facetName;
        this.sortName = sortName;
        this.isDateField = isDateField;
    }

    private AccrualSearchField(String displayName, String fieldName, boolean isDateField) {
        this.displayName = displayName;
        this.fieldName = fieldName;
        this.isDateField = isDateField;
    }

    /**
     * Delegates to the four-argument constructor, so for example NUMBER_OF_MATTERS gets
     * number_of_matters as field, facet and sort name, with isDateField left false.
     */
    private AccrualSearchField(String displayName, String fieldName) {
        this(displayName, fieldName, fieldName, fieldName);
    }

    private String displayName;
    private String fieldName;
    private String facetName;
    private String sortName;
    /**
     * Only the three- and five-argument constructors set this; every other constant keeps the
     * default false.
     */
    private boolean isDateField;

    public String getFieldName() {
        return fieldName;
    }

    public String getFacetName() {
        return facetName;
    }

    /**
     * Full-text searches use the plain field name, not the facet or sort name.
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

    /**
     * Returns the constant's own name, e.g. STATUS_ID rather than status_id; getPropertyName and
     * getFieldKey do the same.
     */
    public String getDatabaseColumnName() {
        return name();
    }

    public String getPropertyName() {
        return name();
    }

    @Override
    public boolean isDateField() {
        return isDateField;
    }

    @Override
    public DateFacetType getDateFacetType() {
        // Fixed for every constant, including those whose isDateField is false.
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

    @Override
    public boolean isToggleField() {
        return false;
    }

    @Override
    public boolean isUserSpecificField() {
        return false;
    }

    public String getFieldKey() {
        return name();
    }

    public SearchFieldType getFieldType() {
        return SearchFieldType.ACCRUALS;
    }

    /**
     * Null here means no boost value is supplied for any accrual field.
     */
    public Double getQueryBoost() {
        return null;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Always empty, so no accrual field carries its own office list.
     */
    public Set<String> getVisibleOffices() {
        return Collections.emptySet();
    }
}
