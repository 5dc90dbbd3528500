/*
 * Lists the columns of a timekeeper budget import sheet, with a header label and a required flag
 * for each. getColumnHeaderDescription appends " (Required)" to the four required fields, and
 * getColumnHeaderFieldMap keys fields by that header in upper case. A caller that upper-cases a
 * sheet's header cells can then match each one back to its field.
 */
package com.lorvoto.shared.modules.budget.enums;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum BudgetTimekeeperImportFields {
    TASK_CODE("Task Code", true),
    TASK_CODE_DESCRIPTION("Task Description",false),
    TIMEKEEPER_PRIMARY_ID("Timekeeper ID - Primary",true),
    TIMEKEEPER_FIRST_NAME("Timekeeper First Name",false),
    TIMEKEEPER_LAST_NAME("Timekeeper Last Name",false),
    TIMEKEEPER_BILL_LEVEL("Timekeeper Bill Level",false),
    TIMEKEEPER_HOURS("Timekeeper Hours",true),
    TIMEKEEPER_RATE("Timekeeper Rate",true),
    BUDGET_AMOUNT("Budget Amount",false);

    private String description;
    private boolean required;

    BudgetTimekeeperImportFields(String description, boolean required) {
        this.description = description;
        this.required = required;
    }

    public boolean isRequired() {
        return required;
    }

    public String getDescription() {
        return description;
    }

    /**
     * For TASK_CODE this yields "Task Code (Required)"; for TASK_CODE_DESCRIPTION just "Task
     * Description".
     */
    public String getColumnHeaderDescription(){
        if (this.isRequired()){
            return this.getDescription()+" (Required)";
        }else{
            return this.getDescription();
        }
    }

    /**
     * Returns a fixed-size list in declaration order, backed by a fresh array from values().
     */
    public static List<BudgetTimekeeperImportFields> getBudgetTimekeeperImportFields(){
        return Arrays.asList(BudgetTimekeeperImportFields.values());
    }

    // Keys are the upper-cased column headers, including the " (Required)" suffix
    public static Map<String,BudgetTimekeeperImportFields> getColumnHeaderFieldMap(){
        // A header lacking the suffix, such as "TASK CODE", finds no entry, while "TASK
        // DESCRIPTION" does because that field is optional.
        Map<String,BudgetTimekeeperImportFields> columnHeaderFieldMap = new HashMap<>();

        for ( BudgetTimekeeperImportFields importField : BudgetTimekeeperImportFields.values() ) {
            columnHeaderFieldMap.put(importField.getColumnHeaderDescription().toUpperCase(),importField);
        }
        return columnHeaderFieldMap;
    }
}
