/*
 * Lists the fields a budget search can filter, facet, sort or match on, and exposes each one's
 * names through the shared SearchField contract. Each constant carries a display name, an index
 * field name, a facet name, a sort name and a database column, plus date, user-specific, toggle
 * and child flags set by a chain of private constructors. The getters only return these stored
 * values or fixed answers, so every difference between fields lives in the constant arguments.
 * getFieldMappings ties four plain text fields to extra index fields.
 */
package com.lorvoto.shared.modules.budget.search;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * Enum for the fields which can be used in Budget Search <br/>
 * <br/>
 * General structure of enum is <code>
 * FIELD_KEY("Display Name","Field name", "Facet Name", "Sort Name", "Database Column Name")
 * </code> <br/>
 * <br/>
 * getFieldType() method returns the BUDGET type for all enums. <br/>
 */
public enum BudgetSearchField implements SearchField {

	/**
	 * Only ID, BUDGET_ID and BUDGET_FISCAL_YEAR_ID pass a non-empty database column, and ID's
	 * column differs from its index name. The rest pass an empty string, or null for ROOT and the
	 * one-argument constants.
	 */
	ID("Id", "id", "id", "id", "budget_ent_fiscal_yr_id"),

	BUDGET_ID("Budget Id", "budget_id", "budget_id", "budget_id", "budget_id"),

	CURRENCY_ID("Currency", "currency_id", "currency_id", null, ""),

	BUDGET_FISCAL_YEAR_ID("Budget Fiscal Year Id", "budget_fiscal_year_id", "budget_fiscal_year_id", null, "budget_fiscal_year_id"),

	STATUS("Budget Status", "status", "facet_status", "status", ""),

	BUDGET_TYPE("Budget Type", "budget_type", "facet_budget_type", "budget_type", ""),

	BUDGET_TYPE_ID("Budget Type Id", "budget_type_id", "budget_type_id", "budget_type_id", ""),

	/**
	 * Text fields like this one pass null as facet name and sort on an s_-prefixed name, so
	 * getFacetName returns null while getSortName returns s_budget_title.
	 */
	BUDGET_TITLE("Budget Title", "budget_title", null, "s_budget_title", ""),

	BUDGET_DESCRIPTION("Budget Description", "budget_description", null, "s_budget_description", ""),

	BUDGET_CONTACT("Budget Contact", "budget_contact", "facet_budget_contact", "s_budget_contact", ""),

	BUDGET_FISCAL_PERIOD("Budget Fiscal Period", "budget_fiscal_period", "facet_budget_fiscal_period", "budget_fiscal_period", ""),

	ORIGINAL_BUDGET("Original Budget", "original_budget", null, "original_budget", ""),

	CURRENT_BUDGET("Current Budget", "current_budget", null, "current_budget", ""),

	ACTUAL_BUDGET("Actuals", "actual_budget", null, "actual_budget", ""),

	BALANCE_REMAINING("Actual Balance Remaining", "actual_balance_remaining", null, "actual_balance_remaining", ""),

	PERCENTAGE("Percentage", "percentage", null, "percentage", ""),

	BUDGET_PERIOD("Budget Period", "budget_period", "facet_budget_period", "budget_period", ""),

	BUDGET_PERIOD_ID("Budget Period Id", "budget_period_id", null, "budget_period_id", ""),

	BUDGET_STRUCTURE("Budget Structure", "budget_structure", "facet_budget_structure", "budget_structure", ""),

	BUDGET_PRIORITY("Budget Priority", "budget_priority", "facet_budget_priority", "budget_priority", ""),
	
	BUDGET_SECOND_APPROVER("Second Budget Approver", "second_approver", "facet_second_approver", "second_approver", ""),

	BUDGET_MATTER_SELECTION("Matter Selection", "matter_selection", "facet_matter_selection", "matter_selection", ""),

	BUDGET_STRUCTURE_ID("Budget Structure Id", "budget_structure_id", null, "budget_structure_id", ""),

	/**
	 * Seven arguments ending in a boolean and null pick the childType constructor, since null
	 * cannot bind to a primitive boolean. This marks the field as a date field, and isChildField
	 * stays false because childType is null.
	 */
	CREATED_DATE("Date Created", "created_date", "created_date", "created_date", "", true, null),

	CLOSED_DATE("Date Closed", "closed_date", "closed_date", "closed_date", "", true, null),

	START_DATE("Start Date", "start_date", null, "start_date", "", true, null),

	FISCAL_YEAR_START_DATE("Budget Period Start Date", "fiscal_year_start_date", null, "fiscal_year_start_date", "", true, null),

	FISCAL_YEAR_END_DATE("Budget Period End Date", "fiscal_year_end_date", null, "fiscal_year_end_date", "", true, null),

	CALENDAR_STRUCTURE("Calendar Structure", "calendar_structure", "facet_calendar_structure", "s_calendar_structure", ""),

	LAW_FIRM_RIGHTS("Law Firm Rights", "law_firm_rights", "law_firm_rights", "law_firm_rights", ""),

	LAW_FIRM_RIGHTS_ID("Law Firm Rights_Id", "law_firm_rights_id", null, "law_firm_rights_id", ""),

	/**
	 * Ending in two booleans picks the other seven-argument constructor, so MY_BUDGETS is the one
	 * constant that is both user-specific and a toggle field.
	 */
	MY_BUDGETS("My Budgets", "mybudget_userid_", "mybudget_userid_", "mybudget_userid_", "", true, true),

	BUDGET_MATTER_COUNT("Budget Matter Count", "budget_matter_count", null, "budget_matter_count", ""),

	PENDING_APPROVAL("Pending Approval", "pending_approval", null, "pending_approval", ""),

	PROJECTED_BALANCE_REMAINING("Projected Balance Remaining", "projected_balance_remaining", null, "projected_balance_remaining", ""),

	PROJECTED_PERCENTAGE("Projected Percentage", "projected_percentage", null, "projected_percentage", ""),

	/**
	 * Its facet name is an empty string rather than null, unlike the other non-faceted fields.
	 * BUDGET_PERIOD_STATUS_LIST shares its display name but has its own field and facet names.
	 */
	BUDGET_PERIOD_STATUS("Budget Period Status", "budget_period_status", "", "budget_period_status", ""),

	BUDGET_PERIOD_STATUS_LIST("Budget Period Status", "budget_period_status_list", "budget_period_status_list", "budget_period_status_list", ""),

	/**
	 * ROOT has no display name, sort name or database column, so getDisplayName, getSortName and
	 * getDatabaseColumnName all return null for it.
	 */
	ROOT(null, "_root_", "_root_", null, null),

	LAW_FIRM_NAME("Law Firm Name", "law_firm_name", null, "law_firm_name", ""),

	LAW_FIRM_OFFICE("Law Firm Office", "law_firm_office_name", "facet_law_firm_office_name", "law_firm_office_name", ""),

	LAW_FIRM_OFFICE_ID("law_firm_office_id", "law_firm_office_id", "law_firm_office_id", "law_firm_office_id", ""),

	VENDOR_PRIORITY("vendor_priority", "vendor_priority", "vendor_priority", "vendor_priority", ""),

	LAW_OFFICE_MATTER_ID("Law Office Matter ID", "law_office_matter_id", null, "s_law_office_matter_id", ""),

	MATTER_TITLE("Matter Title", "matter_title", null, "s_matter_title", ""),

	MATTER_ID("Matter ID", "matter_id", null, "matter_id", ""),

	CLIENT_MATTER_ID("Client Matter ID", "client_matter_id", null, "s_client_matter_id", ""),

	MATTER_STATUS("Matter Status", "matter_status", "matter_status", "matter_status", ""),

	MATTER_STATUS_ID("Matter Status Id", "matter_status_id", null, "matter_status_id", ""),

	MATTER_TYPE("Matter Type", "matter_type", null, "matter_type", ""),

	CLIENT_CONTACT_OFFICE("Client Contact Office", "client_contact_office", null, "s_client_contact_office", ""),

	MATTER_CREATE_DATE("Matter Create Date", "matter_create_date", "matter_create_date", "matter_create_date", "", true, null),

	MATTER_CLOSE_DATE("Matter Close Date", "matter_close_date", "matter_close_date", "matter_close_date", "", true, null),


	/**
	 * One-argument constants reuse the given name as display, field and facet name, with null sort
	 * name and column. For example, CLIENT_ID reports client_id for all three names, and
	 * getSortName returns null.
	 */
	CLIENT_ID("client_id"),

	STAFF_ID("staff_entity_id"),

	CLIENT_CONTACT_OFFICE_ID("client_contact_office_id"),

	ASSIGNING_OFFICE_ID("assigning_office_entity_id"),

	LF_BUDGET_VISIBLE_OFFICES("lf_budget_visible_offices"),

	MATTER_BUDGET_VISIBLE_OFFICES("matter_budget_visible_offices"),

	CREATED_BY_ID("setup_entity_id"),

	LEAD_LAW_FIRM_OFFICE_ID("lead_law_firm_office_id"),

	/**
	 * Apart from LAW_FIRM_OFFICE_FTS, the constants from here to the end are the targets that
	 * getFieldMappings reaches from the matching plain text constants.
	 */
	BUDGET_TITLE_FTS_EDGENGRAM("budget_title_edgengram"),

	MATTER_TITLE_FTS_EDGENGRAM("matter_title_edgengram"),

	CLIENT_MATTER_ID_FTS_NGRAM("client_matter_id_ngram_keyword"),

	LAW_FIRM_OFFICE_FTS("law_firm_office"),

	LAW_FIRM_OFFICE_FTS_EDGENGRAM("law_firm_office_edgengram");

	private String displayName;
	private String fieldName;
	private String facetName;
	private String sortName;
	private String databaseColumnName;
	private boolean isDateField;
	/**
	 * Derived from childType in the childType constructor. No constant passes a non-empty
	 * childType, so this flag is false for every constant.
	 */
	private boolean isChildField;
	private String childType;
	private boolean isUserSpecificField;
	private boolean isToggleField;

	/**
	 * Used by the date fields: delegates to the five-argument constructor, which sets the names
	 * and clears the user-specific and toggle flags, then sets the date flag and child type.
	 * StringUtils.isEmpty treats a null or empty childType as no child.
	 */
	private BudgetSearchField(String displayName, String fieldName, String facetName, String sortName,
	        String databaseColumnName, boolean isDateField, String childType) {

		this(displayName, fieldName, facetName, sortName, databaseColumnName);

		this.isDateField = isDateField;
		this.childType = childType;
		this.isChildField = !StringUtils.isEmpty(childType);
	}

	/**
	 * The one constructor that assigns the name fields directly; every other constructor ends
	 * here. It leaves isDateField, isChildField and childType at their defaults.
	 */
	private BudgetSearchField(String displayName, String fieldName, String facetName, String sortName,
	        String databaseColumnName, boolean isUserSpecificField, boolean isToggleField) {

		this.displayName = displayName;
		this.fieldName = fieldName;
		this.facetName = facetName;
		this.sortName = sortName;
		this.databaseColumnName = databaseColumnName;
		this.isUserSpecificField = isUserSpecificField;
		this.isToggleField = isToggleField;
	}

	private BudgetSearchField(String displayName, String fieldName, String facetName, String sortName, String databaseColumnName) {
		this(displayName, fieldName, facetName, sortName, databaseColumnName, false, false);
	}

	private BudgetSearchField(String fieldName) {
		this(fieldName, fieldName, fieldName, null, null);
	}

	/**
	 * Fixed answers shared by every constant: no field is numeric or money, and none has a query
	 * boost. getVisibleOffices and getDateFacetType further down likewise return an empty set and
	 * null.
	 */
	@Override
	public boolean isNumericField() {
		return false;
	}

	@Override
	public Double getQueryBoost() {
		return null;
	}

	@Override
	public boolean isMoneyField() {
		return false;
	}

	@Override
	public boolean isUserSpecificField() {
		return this.isUserSpecificField;
	}

	@Override
	public String getFieldName() {
		return this.fieldName;
	}

	@Override
	public String getFacetName() {
		return this.facetName;
	}

	/**
	 * Returns the index field name unchanged, so it equals getFieldName for every constant.
	 */
	@Override
	public String getFullTextName() {
		return this.fieldName;
	}

	@Override
	public String getSortName() {
		return this.sortName;
	}

	@Override
	public String getDatabaseColumnName() {
		return this.databaseColumnName;
	}

	/**
	 * Both this and getPropertyName return the constant's name, for example BUDGET_TITLE, not the
	 * index field name budget_title.
	 */
	@Override
	public String getFieldKey() {
		return this.name();
	}

	/**
	 * Every constant reports the BUDGET type of the shared SearchFieldType, not the local
	 * BudgetSearchFieldType.
	 */
	@Override
    public SearchFieldType getFieldType() {
	    return SearchFieldType.BUDGET;
    }

	@Override
	public String getPropertyName() {
		return this.name();
	}

	@Override
	public String getDisplayName() {
		return this.displayName;
	}

	@Override
	public boolean isToggleField() {
		return this.isToggleField;
	}

	@Override
	public boolean isChildField() {
		return this.isChildField;
	}

	@Override
	public String getChildType() {
		return this.childType;
	}

	@Override
	public Set<String> getVisibleOffices() {
		return Collections.emptySet();
	}

	@Override
	public boolean isDateField() {
		return this.isDateField;
	}

	@Override
	public DateFacetType getDateFacetType() {
		return null;
	}

	/**
	 * Builds a new immutable map on each call with four entries in insertion order: BUDGET_TITLE,
	 * MATTER_TITLE, LAW_FIRM_OFFICE and CLIENT_MATTER_ID. Each maps to a one-element list holding
	 * its matching _FTS_ constant. The result cannot be modified, and a field not in the map gets
	 * null from get.
	 */
	public static Map<SearchField, List<SearchField>> getFieldMappings() {
		return ImmutableMap.of(BUDGET_TITLE, ImmutableList.of(BUDGET_TITLE_FTS_EDGENGRAM), MATTER_TITLE,
		        ImmutableList.of(MATTER_TITLE_FTS_EDGENGRAM), LAW_FIRM_OFFICE,
		        ImmutableList.of(LAW_FIRM_OFFICE_FTS_EDGENGRAM), CLIENT_MATTER_ID,
		        ImmutableList.of(CLIENT_MATTER_ID_FTS_NGRAM));
	}
}
