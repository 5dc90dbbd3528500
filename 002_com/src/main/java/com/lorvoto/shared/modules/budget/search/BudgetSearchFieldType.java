package com.lorvoto.shared.modules.budget.search;

/**
 * Enum to get the type of Search Fields for Budget
 */
public enum BudgetSearchFieldType {

	/**
	 * Not returned by BudgetSearchField, which reports SearchFieldType.BUDGET.
	 */
	BUDGET,
	LAW_FIRM_OFFICE
}
