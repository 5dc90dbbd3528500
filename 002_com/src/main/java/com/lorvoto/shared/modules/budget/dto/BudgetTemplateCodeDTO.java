/*
 * Serializable bean pairing a budget template id and a template code id with a billing code id.
 * All three are Long, so each stays null until set, and the accessors add no checks.
 */
package com.lorvoto.shared.modules.budget.dto;

import java.io.Serializable;

public class BudgetTemplateCodeDTO implements Serializable {

    private Long budgetTemplateId;
    private Long budgetTemplateCodeId;
    private Long billingCodeId;

    public Long getBudgetTemplateId() {
        return budgetTemplateId;
    }

    public void setBudgetTemplateId(Long budgetTemplateId) {
        this.budgetTemplateId = budgetTemplateId;
    }

    public Long getBudgetTemplateCodeId() {
        return budgetTemplateCodeId;
    }

    public void setBudgetTemplateCodeId(Long budgetTemplateCodeId) {
        this.budgetTemplateCodeId = budgetTemplateCodeId;
    }

    public Long getBillingCodeId() {
        return billingCodeId;
    }

    public void setBillingCodeId(Long billingCodeId) {
        this.billingCodeId = billingCodeId;
    }
}
