/*
 * Carries budget and accrual fiscal structures together in one object, each as a list. Both lists
 * stay null until their setters run, and the getters return the very list references the setters
 * received, with no copying.
 */
package com.lorvoto.shared.modules.fiscalcalendar.dto;

import com.lorvoto.shared.modules.accrual.dto.AccrualFiscalStructureDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalStructureDTO;

import java.util.List;

public class FiscalCalendarConfigChangeWarningDTO {

    private List<BudgetFiscalStructureDTO> budgetFiscalStructure;
    private List<AccrualFiscalStructureDTO> accrualFiscalStructure;

    public List<BudgetFiscalStructureDTO> getBudgetFiscalStructure() {
        return budgetFiscalStructure;
    }

    public void setBudgetFiscalStructure(List<BudgetFiscalStructureDTO> budgetFiscalStructure) {
        this.budgetFiscalStructure = budgetFiscalStructure;
    }

    public List<AccrualFiscalStructureDTO> getAccrualFiscalStructure() {
        return accrualFiscalStructure;
    }

    public void setAccrualFiscalStructure(List<AccrualFiscalStructureDTO> accrualFiscalStructure) {
        this.accrualFiscalStructure = accrualFiscalStructure;
    }
}
