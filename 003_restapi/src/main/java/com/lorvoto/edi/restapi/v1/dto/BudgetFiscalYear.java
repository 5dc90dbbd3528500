/*
 * A mutable bean for the dates and status of one budget fiscal year. Each setter stores the
 * reference it gets and each getter returns it, so Date objects are shared with the caller rather
 * than copied.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.Date;

/**
 * Fiscal year of a budget, as listed on the budget and returned when one is added.
 */
public class BudgetFiscalYear {

    /**
     * The year's identifier, held as plain text with no format check.
     */
    private String fiscalYearGuid;
    private Date startDate;
    private Date endDate;
    /**
     * The status is free text, so any value is accepted here.
     */
    private String budgetStatus;
    private Date statusDate;

    public String getFiscalYearGuid() {
        return fiscalYearGuid;
    }

    public void setFiscalYearGuid(String fiscalYearGuid) {
        this.fiscalYearGuid = fiscalYearGuid;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getBudgetStatus() {
        return budgetStatus;
    }

    public void setBudgetStatus(String budgetStatus) {
        this.budgetStatus = budgetStatus;
    }

    public Date getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }
}
