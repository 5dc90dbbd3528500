/*
 * Maps budget code types to their short string ids, with lookup by id either one at a time or
 * through a map.
 */
package com.lorvoto.shared.modules.budget.enums;

import java.util.HashMap;
import java.util.Map;

public enum BudgetCodeType {
	
	ACTVTY("ACTVTY"),
	EXPENSE_TASK("ETASK"),
	FEE_TASK("FTASK"),
	PHASE("PHASE");
	
	private String budgetCodeTypeId;
	
	private BudgetCodeType(String budgetCodeTypeId) {
		this.budgetCodeTypeId = budgetCodeTypeId;
	}
	
	public String getBudgetCodeTypeId() {
		return this.budgetCodeTypeId;
	}
	
	/**
	 * Compares against the id, not the constant name: "ETASK" gives EXPENSE_TASK but
	 * "EXPENSE_TASK" gives null.
	 */
	public static BudgetCodeType fromString(String val) {
		for (BudgetCodeType budgetCodeType : BudgetCodeType.values()) {
			if (budgetCodeType.getBudgetCodeTypeId().equals(val)) {
				return budgetCodeType;
			}
		}
		return null;
	}
	
	/**
	 * Builds a new mutable map on each call, keyed by id.
	 */
	public static Map<String, BudgetCodeType> getBudgetCodeTypeMap() {
		final Map<String, BudgetCodeType> budgetCodeTypeMap = new HashMap<>();
		for(BudgetCodeType budgetCodeType : BudgetCodeType.values()) {
			budgetCodeTypeMap.put(budgetCodeType.getBudgetCodeTypeId(), budgetCodeType);
		}
		return budgetCodeTypeMap;
	}

}
