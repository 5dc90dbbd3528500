/*
 * Lists budget fields, pairing each with a storage column name and a display label, and exposes
 * them as validation fields. Lookups go by column name, either through a linear scan for the label
 * or through a freshly built map. The validation id is the constant name, not the column name.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorvoto.shared.validation.ValidationField;

import java.util.HashMap;
import java.util.Map;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum BudgetFields implements ValidationField {
    TITLE("title", "Title"),
    DESCRIPTION("description", "Description"),
    CONTACT("contact_id", "Budget Contact"),
    START_DATE("start_dt", "Start Date"),
    PERIOD("period", "Period"),
    LEVEL("budget_level", "Level"),
    TYPE("type", "Type"),
    AMOUNT("amount", "Amount"),
    CUSTOM_DATA("budget_custom_data", "Custom Data"),
    BUDGET_EXCEEDED("budget_exceeded", "Budget Exceeded"),
    BUDGET_TEMPLATE_ID("budget_template_id", "Budget Template"),
    LAW_FIRM_RIGHTS("lawfirm_rights", "Law Firm Rights"),
    LOM_OPTION("lom_option", "Life Of Matter Option"),
    STATUS_ID("status_id", "Status Id"),
    THRESHOLD_EXCEEDED("threshold_exceeded", "Threshold Exceeded"),
    THRESHOLD_PERCENTAGE_1("threshold_pcnt_1", "Threshold Percentage 1"),
    THRESHOLD_PERCENTAGE_2("threshold_pcnt_2", "Threshold Percentage 2"),
    THRESHOLD_PERCENTAGE_3("threshold_pcnt_3", "Threshold Percentage 3"),
    DETAIL_TYPE("detail_type", "Detail Type"),
    BUDGET_EMAILS("budget_emails", ""),
    STATUS_DATE("status_dt", ""),
    LOM_AMOUNT("lom_amount", "Life Of Matter Amount"),
    BUDGET_PRIORITY("budget_priority", "Budget Priority"),
    BUDGET_LIMIT("budget_limit", "Budget Limit"),
    SECOND_BUDGET_APPROVER("second_approver_id", "Second Budget Approver"),
    BUDGET_TEMPLATE_NAME("budget_template_name", "Budget Template Name"),
    ASSUMPTIONS("assumptions", "Assumptions"),
    COMMENT("comment", "Budget Comment"),
    BUDGET_CRITERIA("criteria", "Matter Selection Criteria"),
    ROOT_MATTER_ID("root_matter_id", "Parent Matter ID"),
    RELATED_MATTER_LIMIT("related_matter_limit", "Related Matter Limit"),
    CONTACT_ROLE("contact_role", "Budget Contact"),
    REQUEST_BUDGET_INDICATOR("request_budget_ind", "Request Budget from Law Firm Offices"),

    INCLUDE_HISTORICAL_SPEND_IND("include_historical_spend_ind", "Include Historical Spend"),
    NOTIFY_AMOUNTS("notify_amounts", "Notify Law Firm when Updating Budget Amounts"),
    LAW_FIRM_OFFICE_IDS("lawFirmOfficeIds", "Law Firm Offices");

    /**
     * Column names are distinct across constants, so a lookup by column name hits at most one
     * field; matching is case-sensitive, so "lawFirmOfficeIds" must keep its casing.
     */
    private String columnName;

    private String displayName;

    BudgetFields(final String columnName, final String displayName) {
        this.columnName = columnName;
        this.displayName = displayName;
    }

    /**
     * Scans in declaration order and returns the label of the first column match, e.g. "start_dt"
     * gives "Start Date"; an unknown or null name returns null.
     */
    public static String displayNameFromString(final String columnName) {
        for (final BudgetFields budgetField : BudgetFields.values()) {
            if (budgetField.getColumnName().equals(columnName)) {
                return budgetField.getDisplayName();
            }
        }
        return null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getColumnName() {
        return columnName;
    }

    /**
     * Returns a new mutable map on each call, keyed by column name, so one caller's changes never
     * reach another's map.
     */
    public static Map<String, BudgetFields> getBudgetFieldsMap() {
        final Map<String, BudgetFields> fieldsMap = new HashMap<>();
        for (final BudgetFields budgetField : BudgetFields.values()) {
            fieldsMap.put(budgetField.getColumnName(), budgetField);
        }
        return fieldsMap;
    }

	/**
	 * Returns the constant name, e.g. CONTACT rather than "contact_id", so validation ids differ
	 * from the column names used by the lookups above.
	 */
	@Override
	public String getFieldId() {
		return this.name();
	}

	/**
	 * Gives the display label; CONTACT and CONTACT_ROLE share "Budget Contact", so the description
	 * alone does not identify a field.
	 */
	@Override
	public String getFieldDescription() {
		return this.displayName;
	}
}
