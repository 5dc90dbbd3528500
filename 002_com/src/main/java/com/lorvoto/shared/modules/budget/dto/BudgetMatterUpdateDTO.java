/*
 * Pairs one budget id with a list of matter ids; the setter stores the given list reference and
 * the getter returns that same list, with no copy or null check.
 */
package com.lorvoto.shared.modules.budget.dto;

import java.io.Serializable;
import java.util.List;

public class BudgetMatterUpdateDTO implements Serializable {

    private Long budgetId;

    private List<Long> matterIds;

    public Long getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(Long budgetId) {
        this.budgetId = budgetId;
    }

    public List<Long> getMatterIds() {
        return matterIds;
    }

    public void setMatterIds(List<Long> matterIds) {
        this.matterIds = matterIds;
    }

}
