/*
 * Enumerates budget levels, each with a six-character id and a label, and groups them into
 * billing-code and timekeeper families through static predicates. Jackson reads levels through
 * BudgetLevelDeserializer, which accepts either the id or the constant name.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Arrays;
import java.util.List;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = BudgetLevelDeserializer.class)
public enum BudgetLevel {

	SUMMARY("BUSUMY", "Summary"),
	FEE_EXPENSE("BUFEEP", "Fees and Expenses"),
	PHASE_CODE_SET("BUPHCD", "Phase Code Set"),
	TASK_CODE_SET("BUTKCD", "Task Code Set"),
	CUSTOM_CODE_SET("BUCTCD", "Custom Code Set"),
	PHASE_CODE_TIMEKEEPER("BUPHTK", "Phase Code Timekeeper"),
	TASK_CODE_TIMEKEEPER("BUTKTK", "Task Code Timekeeper"),
	CUSTOM_CODE_TIMEKEEPER("BUCTTK", "Custom Code Timekeeper"),
	FEE_ONLY("BUFEON", "Fees Only"),
	EXPENSE_ONLY("BUEPON", "Expenses Only");

	private String budgetLevelId;

	private String description;

	private BudgetLevel(String budgetLevelId, String description) {
		this.budgetLevelId = budgetLevelId;
		this.description = description;
	}

	public String getBudgetLevelId() {
		return this.budgetLevelId;
	}

	public String getDescription() {
		return this.description;
	}

	/**
	 * Accepts either form, so "BUTKTK" and "TASK_CODE_TIMEKEEPER" both give TASK_CODE_TIMEKEEPER;
	 * matching is case-sensitive, and null or unknown input returns null.
	 */
	public static BudgetLevel fromString(String val) {
		for (BudgetLevel budgetLevel : BudgetLevel.values()) {
			if (budgetLevel.getBudgetLevelId().equals(val)|| budgetLevel.getName().equals(val)) {
				return budgetLevel;
			}
		}
		return null;
	}

	public String getName() {
		return this.name();
	}
	
	/**
	 * Fixed-size list over a fresh values() array, in declaration order.
	 */
	public static List<BudgetLevel> getBudgetLevels() {
	    return Arrays.asList(BudgetLevel.values());
	}
	
	/**
	 * True for the three code-set levels and the three code-timekeeper levels; SUMMARY,
	 * FEE_EXPENSE, FEE_ONLY, EXPENSE_ONLY and null all give false.
	 */
	public static boolean isCodeBasedBudgetLevel(final BudgetLevel budgetLevel) {
	    return isBillingCodeBasedBudgetLevel(budgetLevel) || isTimekeeperBudgetLevel(budgetLevel);
	}
	
	/**
	 * Uses identity comparison, which is exact for enum constants and returns false for a null
	 * argument instead of throwing.
	 */
	public static boolean isBillingCodeBasedBudgetLevel(final BudgetLevel budgetLevel) {
	    return budgetLevel == BudgetLevel.CUSTOM_CODE_SET 
	            || budgetLevel == BudgetLevel.TASK_CODE_SET 
	            || budgetLevel == BudgetLevel.PHASE_CODE_SET;
	}

	public static boolean isTimekeeperBudgetLevel(final BudgetLevel budgetLevel) {
        return budgetLevel == BudgetLevel.CUSTOM_CODE_TIMEKEEPER
                || budgetLevel == BudgetLevel.TASK_CODE_TIMEKEEPER
                || budgetLevel == BudgetLevel.PHASE_CODE_TIMEKEEPER;
    }
}
