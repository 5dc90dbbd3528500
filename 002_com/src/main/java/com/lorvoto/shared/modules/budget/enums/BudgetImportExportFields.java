/*
 * Defines the import and export columns for timekeeper and monthly budgets, each with a header
 * label and a required flag. A required column gets a " (Required)" suffix in its header. The
 * header maps key fields by that header in upper case, so callers must upper-case a header before
 * looking it up; the monthly set depends on the budget level.
 */
package com.lorvoto.shared.modules.budget.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum BudgetImportExportFields {

    //Timekeeper Budget Export Fields
    TASK_CODE("Task Code", true),
    TASK_CODE_DESCRIPTION("Task Description", false),
    TIMEKEEPER_PRIMARY_ID("Timekeeper ID - Primary", true),
    TIMEKEEPER_FIRST_NAME("Timekeeper First Name", false),
    TIMEKEEPER_LAST_NAME("Timekeeper Last Name", false),
    TIMEKEEPER_BILL_LEVEL("Timekeeper Bill Level", false),
    TIMEKEEPER_HOURS("Timekeeper Hours", true),
    TIMEKEEPER_RATE("Timekeeper Rate", true),
    TIMEKEEPER_BUDGET_AMOUNT("Budget Amount", false),

    //Monthly Budget Export Fields
    MONTH("Month", true),
    FEE_OR_EXPENSE("Fee or Expense", true),
    BUDGET_AMOUNT("Budget Amount", true);

    /**
     * This plain label is shared by TIMEKEEPER_BUDGET_AMOUNT and BUDGET_AMOUNT; only the required
     * flag separates their headers.
     */
    private String description;

    private boolean required;

    private BudgetImportExportFields(final String description, final boolean required) {
        this.description = description;
        this.required = required;
    }

    /**
     * @return the required
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Appends the suffix only for required fields, e.g. TIMEKEEPER_HOURS gives "Timekeeper Hours
     * (Required)" while TASK_CODE_DESCRIPTION stays "Task Description".
     */
    public String getColumnHeaderDescription() {
        if (isRequired()) {
            return getDescription() + " (Required)";
        }
        return getDescription();
    }

    /**
     * Returns the nine timekeeper columns in declaration order as a fixed-size list, so add or
     * remove on it throws.
     */
    public static List<BudgetImportExportFields> getBudgetTimekeeperImportFields() {
        return Arrays.asList(new BudgetImportExportFields[] {
                TASK_CODE,
                TASK_CODE_DESCRIPTION,
                TIMEKEEPER_PRIMARY_ID,
                TIMEKEEPER_FIRST_NAME,
                TIMEKEEPER_LAST_NAME,
                TIMEKEEPER_BILL_LEVEL,
                TIMEKEEPER_HOURS,
                TIMEKEEPER_RATE,
                TIMEKEEPER_BUDGET_AMOUNT
        });
    }

    /**
     * Walks all constants but keeps only the timekeeper ones, keyed by upper-cased header:
     * TIMEKEEPER_BUDGET_AMOUNT lands under "BUDGET AMOUNT", not "BUDGET AMOUNT (REQUIRED)",
     * because it is not required.
     */
    public static Map<String, BudgetImportExportFields> getTimekeeperBudgetColumnHeaderFieldMap() {
        final Map<String, BudgetImportExportFields> columnHeaderFieldMap = new HashMap<>();
        final List<BudgetImportExportFields> timekeeperImportExportFields = BudgetImportExportFields.getBudgetTimekeeperImportFields();
        for (final BudgetImportExportFields importField : BudgetImportExportFields.values()) {
            if (timekeeperImportExportFields.contains(importField)) {
                columnHeaderFieldMap.put(importField.getColumnHeaderDescription().toUpperCase(), importField);
            }
        }
        return columnHeaderFieldMap;
    }

    /**
     * Keys the level's monthly columns by upper-cased header, e.g. FEE_EXPENSE gives "MONTH
     * (REQUIRED)", "FEE OR EXPENSE (REQUIRED)" and "BUDGET AMOUNT (REQUIRED)"; any other level
     * yields an empty map.
     */
    public static Map<String, BudgetImportExportFields> getMonthlyBudgetColumnHeaderFieldMap(BudgetLevel budgetLevel) {
        final Map<String, BudgetImportExportFields> columnHeaderFieldMap = new HashMap<>();
        final List<BudgetImportExportFields> monthlyBudgetImportExportFields = BudgetImportExportFields.getMonthlyBudgetExportFields(budgetLevel);
        for (final BudgetImportExportFields importField : monthlyBudgetImportExportFields) {
            columnHeaderFieldMap.put(importField.getColumnHeaderDescription().toUpperCase(), importField);
        }
        return columnHeaderFieldMap;
    }

	/**
	 * Get only the required export fields
     *
     * @return the exportFields
	 */
    public static List<BudgetImportExportFields> getMonthlyBudgetExportFields(final BudgetLevel budgetLevel) {
        // Puts the constant on the left so a null level falls through to the empty list instead of
        // throwing.
        if (BudgetLevel.FEE_EXPENSE.equals(budgetLevel)) {
            return Arrays.asList(new BudgetImportExportFields[]{MONTH, FEE_OR_EXPENSE, BUDGET_AMOUNT});

        } else if (BudgetLevel.SUMMARY.equals(budgetLevel)) {
            return Arrays.asList(new BudgetImportExportFields[]{MONTH, BUDGET_AMOUNT});
        }
        // Immutable empty list for every level other than FEE_EXPENSE and SUMMARY.
        return Collections.emptyList();
    }
}
