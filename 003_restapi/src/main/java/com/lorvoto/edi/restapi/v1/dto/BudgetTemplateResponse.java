/*
 * Wraps a BudgetTemplate list that only the constructor can set; with the no-argument constructor
 * the list stays null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class BudgetTemplateResponse {
  private List<BudgetTemplate> budgetTemplates;

    public BudgetTemplateResponse() {
    }

    public BudgetTemplateResponse(List <BudgetTemplate> budgetTemplates) {
        this.budgetTemplates = budgetTemplates;
    }

    public List <BudgetTemplate> getBudgetTemplates() {
        return budgetTemplates;
    }
}
