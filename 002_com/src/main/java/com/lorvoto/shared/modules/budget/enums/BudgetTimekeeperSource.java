/*
 * Maps each origin of a budget timekeeper record to a one-letter source key, read through
 * getSourceKey.
 */
package com.lorvoto.shared.modules.budget.enums;

public enum BudgetTimekeeperSource {
    LAW_FIRM_OFFICE("F"),
    FEE_OFFER("O"),
    BUDGET("R");

    private String sourceKey;

    BudgetTimekeeperSource(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public String getSourceKey() {
        return sourceKey;
    }
}
