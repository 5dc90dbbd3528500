/*
 * Carries a timekeeper update for a budget: the budget id, fiscal-year, entity, period, matter and
 * office ids, the chosen timekeepers and a BudgetAction. As a Securable it reports budgetId as its
 * id. Every field is a plain property with no checks.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetAction;
import com.lorvoto.shared.security.Securable;

import java.util.List;

public class UpdateBudgetTimekeepersDTO implements Securable {
    private Long budgetId;
    private Long budgetFiscalYearId;
    private Long budgetEntityFiscalYearId;
    private Long budgetEntityFiscalYearPeriodId;
    private Long matterId;
    private Long lawFirmOfficeId;
    private List<BudgetTimekeeperDTO> selectedTimekeepers;
    private BudgetAction budgetAction;

    /**
     * Only budgetId feeds the id. The other ids are not checked against it, and the result is null
     * until setBudgetId is called.
     */
    @Override
    public Long getId() {
        return getBudgetId();
    }

    public Long getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(Long budgetId) {
        this.budgetId = budgetId;
    }

    public Long getBudgetFiscalYearId() {
        return budgetFiscalYearId;
    }

    public void setBudgetFiscalYearId(Long budgetFiscalYearId) {
        this.budgetFiscalYearId = budgetFiscalYearId;
    }

    public Long getBudgetEntityFiscalYearId() {
        return budgetEntityFiscalYearId;
    }

    public void setBudgetEntityFiscalYearId(Long budgetEntityFiscalYearId) {
        this.budgetEntityFiscalYearId = budgetEntityFiscalYearId;
    }

    public Long getBudgetEntityFiscalYearPeriodId() {
        return budgetEntityFiscalYearPeriodId;
    }

    public void setBudgetEntityFiscalYearPeriodId(Long budgetEntityFiscalYearPeriodId) {
        this.budgetEntityFiscalYearPeriodId = budgetEntityFiscalYearPeriodId;
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public List<BudgetTimekeeperDTO> getSelectedTimekeepers() {
        return selectedTimekeepers;
    }

    /**
     * The list is stored by reference, not copied, and may be null or empty. Nothing here
     * validates it.
     */
    public void setSelectedTimekeepers(List<BudgetTimekeeperDTO> selectedTimekeepers) {
        this.selectedTimekeepers = selectedTimekeepers;
    }

    public BudgetAction getBudgetAction() {
        return budgetAction;
    }

    /**
     * Plain assignment that accepts null.
     */
    public void setBudgetAction(BudgetAction budgetAction) {
        this.budgetAction = budgetAction;
    }
}
