package com.lorvoto.shared.modules.budget.dto;

/**
 * Adds law firm offices to fiscal years of a budget: the budget, its matter, the fiscal years, the
 * offices and the action (REQUEST asks the offices for their budgets) of a fiscal period action.
 */
public class AddLawFirmOfficeActionDTO extends BudgetFiscalPeriodActionDTO {
}
