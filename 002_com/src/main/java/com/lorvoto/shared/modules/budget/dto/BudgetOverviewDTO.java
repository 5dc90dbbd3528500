/*
 * Bundles a budget, its notes, its financial figures, a lead office id and three view flags into
 * one serializable object. Every accessor reads or writes its field directly, with no copying or
 * validation.
 */
package com.lorvoto.shared.modules.budget.dto;

import java.io.Serializable;
import java.util.List;

public class BudgetOverviewDTO implements Serializable
{
    private BudgetDTO budget;
    /**
     * The list reference is stored and returned as given, so the caller and this object share one
     * list. It is null until set.
     */
    private List<BudgetNoteDTO> budgetNotes;
    private BudgetFinancialsDTO budgetFinancials;
    /**
     * The three flags are primitive booleans and read false until set. Their setters drop the is
     * prefix, so bean tools see properties named budgetAggregationInProgress, myBudget and
     * budgetFullyEnforced.
     */
    private boolean isBudgetAggregationInProgress;
    /**
     * Boxed Long, so it stays null when no lead office has been set.
     */
    private Long leadLawFirmOfficeId;
    private boolean isMyBudget;
    private boolean isBudgetFullyEnforced;

    public BudgetDTO getBudget()
    {
        return budget;
    }

    public void setBudget(BudgetDTO budget)
    {
        this.budget = budget;
    }

    public BudgetFinancialsDTO getBudgetFinancials()
    {
        return budgetFinancials;
    }

    public void setBudgetFinancials(BudgetFinancialsDTO budgetFinancials)
    {
        this.budgetFinancials = budgetFinancials;
    }

    public boolean isBudgetAggregationInProgress()
    {
        return isBudgetAggregationInProgress;
    }

    public void setBudgetAggregationInProgress(boolean budgetAggregationInProgress)
    {
        isBudgetAggregationInProgress = budgetAggregationInProgress;
    }

    public List<BudgetNoteDTO> getBudgetNotes()
    {
        return budgetNotes;
    }

    public void setBudgetNotes(List<BudgetNoteDTO> budgetNotes)
    {
        this.budgetNotes = budgetNotes;
    }

    public Long getLeadLawFirmOfficeId()
    {
        return leadLawFirmOfficeId;
    }

    public void setLeadLawFirmOfficeId(Long leadLawFirmOfficeId)
    {
        this.leadLawFirmOfficeId = leadLawFirmOfficeId;
    }

    public boolean isMyBudget()
    {
        return isMyBudget;
    }

    public void setMyBudget(boolean myBudget)
    {
        isMyBudget = myBudget;
    }

    public boolean isBudgetFullyEnforced()
    {
        return isBudgetFullyEnforced;
    }

    public void setBudgetFullyEnforced(boolean budgetFullyEnforced)
    {
        isBudgetFullyEnforced = budgetFullyEnforced;
    }
}
