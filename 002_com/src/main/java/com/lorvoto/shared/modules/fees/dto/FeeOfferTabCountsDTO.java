package com.lorvoto.shared.modules.fees.dto;

/**
 * Counts shown on the tabs of a fee offer, as BudgetTabCountsDTO holds them for a budget.
 */
public class FeeOfferTabCountsDTO {
    private int taskCount;

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }
}
