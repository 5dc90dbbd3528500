/*
 * Groups a budgeted Money amount, an actual Money amount and a count of primary budgets. Unlike
 * FeeExpenseTotalDTO, the Money fields start null, and the count starts at zero until set.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.garvonia.lp.currency.Money;

import java.io.Serializable;

public class PrimaryBudgetSpendDTO implements Serializable {
    private Money budgetedAmount;
    private Money actualAmount;
    private int primaryBudgetCount;

    public Money getBudgetedAmount() {
        return budgetedAmount;
    }

    public void setBudgetedAmount(Money budgetedAmount) {
        this.budgetedAmount = budgetedAmount;
    }

    public Money getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(Money actualAmount) {
        this.actualAmount = actualAmount;
    }

    public int getPrimaryBudgetCount() {
        return primaryBudgetCount;
    }

    /**
     * Plain assignment with no range check, so negative counts are stored as given.
     */
    public void setPrimaryBudgetCount(int primaryBudgetCount) {
        this.primaryBudgetCount = primaryBudgetCount;
    }
}
