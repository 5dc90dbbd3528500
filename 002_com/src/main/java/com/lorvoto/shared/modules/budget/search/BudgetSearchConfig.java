/*
 * Extends the shared search configuration with four boolean flags for the budget search. Each flag
 * is held in a private field and read or written through a plain bean getter and setter, and every
 * flag starts false until its setter is called.
 */
package com.lorvoto.shared.modules.budget.search;

import com.lorvoto.shared.search.dto.SearchConfig;

public class BudgetSearchConfig extends SearchConfig {

	private boolean canCreateAdvancedBudget;

	private boolean userCanPerformBudgetActions;

	/**
	 * The getter and setter drop the leading "is", so bean tools see this as the property
	 * secondApproverConfigEnabled.
	 */
	private boolean isSecondApproverConfigEnabled;

	private boolean userCanCreateBudgetTemplate;

	public boolean isCanCreateAdvancedBudget() {
		return canCreateAdvancedBudget;
	}

	public void setCanCreateAdvancedBudget(boolean canCreateAdvancedBudget) {
		this.canCreateAdvancedBudget = canCreateAdvancedBudget;
	}

	public boolean isUserCanPerformBudgetActions() {
		return userCanPerformBudgetActions;
	}

	public void setUserCanPerformBudgetActions(boolean userCanPerformBudgetActions) {
		this.userCanPerformBudgetActions = userCanPerformBudgetActions;
	}

	public boolean isSecondApproverConfigEnabled() {
		return isSecondApproverConfigEnabled;
	}

	public void setSecondApproverConfigEnabled(boolean isSecondApproverConfigEnabled) {
		this.isSecondApproverConfigEnabled = isSecondApproverConfigEnabled;
	}

	public boolean isUserCanCreateBudgetTemplate() {
		return userCanCreateBudgetTemplate;
	}

	public void setUserCanCreateBudgetTemplate(boolean userCanCreateBudgetTemplate) {
		this.userCanCreateBudgetTemplate = userCanCreateBudgetTemplate;
	}

}
