/*
 * Enumerates the actions that can be taken on a budget, each with a display label. Jackson writes
 * a constant as an object of its properties and reads one back through BudgetActionDeserializer,
 * which resolves text by constant name.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = BudgetActionDeserializer.class)
public enum BudgetAction {

	REQUEST("Request Budget"),
	APPROVE("Approve Budget"),
	DECLINE("Decline Budget"),
	COMMENT("Add Comment"),
	SUBMIT("Submit"),
	ADD_FISCAL_YEAR("Add Budget Fiscal Year"),
	UPDATE_BUDGET_CONTACT("Update Budget Contact"),
	DELETE("Delete Budget"),
	ADD_TIMEKEEPER("Add Timekeeper"),
	REMOVE_TIMEKEEPER("Remove Timekeeper"),
	ADD_ASSUMPTIONS("Add Assumptions"),
	UPDATE_SECOND_BUDGET_APPROVER("Update Second Budget Approver"),
    CLOSE("Close Budget"),
	REOPEN("Reopen Budget");

	private String description;

	private BudgetAction(String description) {
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

	/**
	 * Matches the exact, case-sensitive constant name, so "APPROVE" gives APPROVE, while "Approve
	 * Budget", an unknown name or null gives null.
	 */
	public static BudgetAction fromName(String name) {
		for (BudgetAction budgetAction : BudgetAction.values()) {
			if (budgetAction.name().equals(name)) {
				return budgetAction;
			}
		}
		return null;
	}

}
