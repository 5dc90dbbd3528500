/*
 * Mutable bean holding a single int task count, which reads 0 until set.
 */
package com.lorvoto.shared.modules.budget.dto;

public class BudgetTabCountsDTO {
    private int taskCount;

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }
}
