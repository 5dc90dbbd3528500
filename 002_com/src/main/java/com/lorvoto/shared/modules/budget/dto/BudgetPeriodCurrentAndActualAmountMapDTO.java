/*
 * Holds two per-period lookup maps: actual spend, keyed by date and then by a String to fee and
 * expense totals, and period caps, keyed by a String to Money.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.garvonia.lp.currency.Money;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BudgetPeriodCurrentAndActualAmountMapDTO implements Serializable
{

    /**
     * Both maps start empty rather than null, but either setter can replace them with null. Date
     * keys match by exact millisecond, so two dates on the same day with different times are
     * separate entries.
     */
    private Map<Date, Map<String, FeeExpenseTotalDTO>> actualSpendMap = new HashMap<>();
    private Map<String, Money> budgetPeriodCapMap = new HashMap<>();

    public Map<Date, Map<String, FeeExpenseTotalDTO>> getActualSpendMap()
    {
        return actualSpendMap;
    }

    public void setActualSpendMap(Map<Date, Map<String, FeeExpenseTotalDTO>> actualSpendMap)
    {
        this.actualSpendMap = actualSpendMap;
    }

    public Map<String, Money> getBudgetPeriodCapMap()
    {
        return budgetPeriodCapMap;
    }

    public void setBudgetPeriodCapMap(Map<String, Money> budgetPeriodCapMap)
    {
        this.budgetPeriodCapMap = budgetPeriodCapMap;
    }
}
