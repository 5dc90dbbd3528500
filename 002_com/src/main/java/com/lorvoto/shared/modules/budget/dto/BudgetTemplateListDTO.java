/*
 * Returns a list of budget templates together with a flag saying whether the user may create a new
 * template.
 */
package com.lorvoto.shared.modules.budget.dto;

import java.io.Serializable;
import java.util.List;

public class BudgetTemplateListDTO implements Serializable {
	private boolean userCanCreateBudgetTemplate;
	/**
	 * Null until set; the getter returns this same list object, so changes a caller makes to it
	 * show up here.
	 */
	private List<BudgetTemplateDTO> budgetTemplates;

	public boolean isUserCanCreateBudgetTemplate() {
		return userCanCreateBudgetTemplate;
	}

	public void setUserCanCreateBudgetTemplate(boolean userCanCreateBudgetTemplate) {
		this.userCanCreateBudgetTemplate = userCanCreateBudgetTemplate;
	}

	public List<BudgetTemplateDTO> getBudgetTemplates() {
		return budgetTemplates;
	}

	public void setBudgetTemplates(List<BudgetTemplateDTO> budgetTemplates) {
		this.budgetTemplates = budgetTemplates;
	}
}
