/*
 * Holds two money totals, fees and expenses. Both start at Money.NCZERO, so a fresh instance
 * returns that value rather than null until a setter runs.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.garvonia.lp.currency.Money;

import java.io.Serializable;

public class FeeExpenseTotalDTO implements Serializable {

    private Money totalFees = Money.NCZERO;
    private Money totalExpenses = Money.NCZERO;

    public Money getTotalFees() {
        return totalFees;
    }

    /**
     * There is no null check, so passing null replaces the starting value.
     */
    public void setTotalFees(Money totalFees) {
        this.totalFees = totalFees;
    }

    public Money getTotalExpenses() {
        return totalExpenses;
    }

    public void setTotalExpenses(Money totalExpenses) {
        this.totalExpenses = totalExpenses;
    }
}
