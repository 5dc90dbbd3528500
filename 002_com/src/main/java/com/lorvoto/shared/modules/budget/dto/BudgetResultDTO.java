/*
 * Pairs a budget id with a fiscal-year id in a serializable object. Both are boxed Longs and stay
 * null until set.
 */
package com.lorvoto.shared.modules.budget.dto;

import java.io.Serializable;

public class BudgetResultDTO implements Serializable
{
    private Long budgetId;
    private Long budgetFiscalYearId;

    public Long getBudgetFiscalYearId()
    {
        return budgetFiscalYearId;
    }

    public void setBudgetFiscalYearId(Long budgetFiscalYearId)
    {
        this.budgetFiscalYearId = budgetFiscalYearId;
    }

    public Long getBudgetId()
    {
        return budgetId;
    }

    public void setBudgetId(Long budgetId)
    {
        this.budgetId = budgetId;
    }
}
