/*
 * A mutable bean for one budget period: its number, its dates and its amount. Values are stored
 * and returned as given, with no check that the start date comes before the end date or that the
 * amount is positive.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Amount of one budget period, listed in the budget financials and in period amount requests.
 */
public class BudgetPeriodAmount {

    /**
     * Boxed, so a period can arrive without a number.
     */
    private Integer periodNumber;
    private Date startDate;
    private Date endDate;
    /**
     * BigDecimal keeps the amount exact, so sums of periods do not pick up binary rounding error.
     */
    private BigDecimal amount;

    public Integer getPeriodNumber() {
        return periodNumber;
    }

    public void setPeriodNumber(Integer periodNumber) {
        this.periodNumber = periodNumber;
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

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
