/*
 * Defines the three budget types by stored id and description, with toString returning the id. The
 * two lookups differ: fromString accepts the id or the constant name, while getInstanceById
 * accepts only the id. Jackson writes each constant as an object of its getters and reads it
 * through BudgetTypeDeserializer.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = BudgetTypeDeserializer.class)
public enum BudgetType {
    MATTER("MTBUTY","Matter Budget"),
    MULTI_MATTER_BUDGET("MMBUTY","Multi-matter Budget"),
    LAWFIRM("LFBUTY","Law Firm Budget");

    private String budgetTypeId;
    private String description;

    BudgetType(String budgetTypeId, String description) {
        this.budgetTypeId = budgetTypeId;
        this.description = description;
    }

    /**
     * For example "MMBUTY" and "MULTI_MATTER_BUDGET" both give MULTI_MATTER_BUDGET, whereas
     * getInstanceById returns null for the name form; null input gives null.
     */
    public static BudgetType fromString(String value) {
        for (BudgetType budgetType : BudgetType.values()) {
            if (budgetType.toString().equals(value) || budgetType.getName().equals(value)) {
                return budgetType;
            }
        }
        return null;
    }

    /**
     * Matches the stored id only (getBudgetTypeId); null for anything else.
     */
    public static BudgetType getInstanceById(String budgetTypeId) {
        for (BudgetType budgetType : BudgetType.values()) {
            if (budgetType.getBudgetTypeId().equals(budgetTypeId)) {
                return budgetType;
            }
        }
        return null;
    }

    public String getBudgetTypeId() {
        return budgetTypeId;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return budgetTypeId;
    }

    public String getName() {
        return this.name();
    }
}
