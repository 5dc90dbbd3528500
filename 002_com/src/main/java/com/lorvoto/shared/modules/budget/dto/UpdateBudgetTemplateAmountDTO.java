/*
 * Requests an update of a budget template's period amounts, and exposes the template id as its
 * Securable id.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.security.Securable;

import java.util.List;

public class UpdateBudgetTemplateAmountDTO implements Securable {
    private Long budgetTemplateId;
    private List<BudgetTemplatePeriodDetailDTO> budgetTemplateAmounts;

    /**
     * Goes through getBudgetTemplateId, so the id is null until a template id is set. A subclass
     * that overrides that getter changes the id too.
     */
    @Override
    public Long getId() {
        return getBudgetTemplateId();
    }

    public Long getBudgetTemplateId() {
        return budgetTemplateId;
    }

    public void setBudgetTemplateId(Long budgetTemplateId) {
        this.budgetTemplateId = budgetTemplateId;
    }

    public List<BudgetTemplatePeriodDetailDTO> getBudgetTemplateAmounts() {
        return budgetTemplateAmounts;
    }

    /**
     * Stores the list reference as given, so later changes by the caller show through.
     */
    public void setBudgetTemplateAmounts(List<BudgetTemplatePeriodDetailDTO> budgetTemplateAmounts) {
        this.budgetTemplateAmounts = budgetTemplateAmounts;
    }
}
