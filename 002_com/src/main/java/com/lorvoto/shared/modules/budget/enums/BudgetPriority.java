/*
 * Derives a budget's priority from a nullable primary flag and carries the matching label and
 * display text.
 */
package com.lorvoto.shared.modules.budget.enums;

public enum BudgetPriority {

    PRIMARY("Primary", "Primary Budget"),
    SECONDARY("Secondary", "Secondary Budget"),
    NA("N/A", "N/A");

    private String priority;
    private String description;

    BudgetPriority(final String priority, final String description) {
        this.priority = priority;
        this.description = description;
    }

    public String getPriority() {
        return this.priority;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Return NA when the primary flag is null.
     *
     * @param isPrimaryBudget
     * @return the priority
     */
    public static BudgetPriority getBudgetPriority(final Boolean isPrimaryBudget) {
        // Checks for null before unboxing, so TRUE gives PRIMARY, FALSE gives SECONDARY and null
        // gives NA without a NullPointerException.
        return isPrimaryBudget != null && isPrimaryBudget ? PRIMARY :
                isPrimaryBudget == null ? NA : SECONDARY;
    }
}
