/*
 * Names the budget summary categories, each pairing a lower-case category key with a display
 * label. With the object shape, Jackson writes each constant as an object of its category and
 * description getters. No custom deserializer is attached here.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum CustomCodeBudgetSummaryCategory {
    OUTSIDE_COUNSEL_FEES("bcs_total_outside_fee", "Total Outside Counsel Fees"),
    OUTSIDE_COUNSEL_EXPENSES("bcs_total_outside_exp", "Total Outside Counsel Expenses"),
    OUTSIDE_COUNSEL_BUDGET("bcs_total_outside_budget", "Total Outside Counsel Budget"),
    EXPERT_EXPENSES("bcs_total_e119", "Total Expert Expenses"),
    DISCOVERY_VENDOR_EXPENSES("bcs_total_e200", "Total Discovery Vendor Expenses"),
    INDEMNIFIED_FEES_AND_EXPENSES("bcs_total_in200", "Indemnified Fees and Expenses"),
    SUM_OF_BUDGET("bcs_total_budget", "Total Budget");

    private String category;
    private String description;

    CustomCodeBudgetSummaryCategory(String category, String description) {
        this.category = category;
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Matches the category key exactly and case-sensitively, not the constant name, so
     * "bcs_total_budget" gives SUM_OF_BUDGET but "SUM_OF_BUDGET" and null give null.
     */
    public static CustomCodeBudgetSummaryCategory fromString(String category) {
        for (CustomCodeBudgetSummaryCategory codeSummaryCategory : CustomCodeBudgetSummaryCategory.values()) {
            if (codeSummaryCategory.getCategory().equals(category)) {
                return codeSummaryCategory;
            }
        }
        return null;
    }
}
