/*
 * Classifies budget period details as summary, fee, expense or custom code set, each with a
 * three-letter code, a plural label and a singular event label. A static unmodifiable map resolves
 * codes, while fromString and the deserializer resolve only constant names.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = BudgetPeriodDetailTypeDesrializer.class)
public enum BudgetPeriodDetailType {

    SUMMARY("SUM", "Summary", "Summary"),
    FEES("FEE", "Fees", "Fee"),
    EXPENSES("EXP", "Expenses", "Expense"),
    CUSTOM_CODE_SET("CCS", "Custom Code Set", "Custom Code Set");

    private String code;
    private String description;

    private String eventDescription;

    BudgetPeriodDetailType(String code, String description, String eventDescription) {
        this.code = code;
        this.description = description;
        this.eventDescription = eventDescription;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    /**
     * Initialized after the constants, so values() is complete when the map is built; the map is a
     * read-only view, and put throws UnsupportedOperationException. For example, "EXP" maps to
     * EXPENSES.
     */
    public static final Map<String, BudgetPeriodDetailType> budgetDetailTypeMap = Collections
            .unmodifiableMap(initializeBudgetPeriodDetailTypeMap());

    private static Map<String, BudgetPeriodDetailType> initializeBudgetPeriodDetailTypeMap() {
        final Map<String, BudgetPeriodDetailType> budgetDetailTypeMap = new HashMap<>();
        for (final BudgetPeriodDetailType budgetDetailType : BudgetPeriodDetailType.values()) {
            budgetDetailTypeMap.put(budgetDetailType.getCode(), budgetDetailType);
        }
        return budgetDetailTypeMap;
    }
    
    /**
     * Matches the constant name only: "FEES" gives FEES, while the code "FEE" or the label "Fees"
     * gives null; use the map to resolve codes.
     */
    public static BudgetPeriodDetailType fromString(String val) {
    	for (BudgetPeriodDetailType budgetPeriodDetailType : BudgetPeriodDetailType.values()) {
    		if (budgetPeriodDetailType.getName().equals(val)) {
    			return budgetPeriodDetailType;
    		}
    	}
    	return null;
    }
    
    public String getName() {
    	return this.name();
    }
}
