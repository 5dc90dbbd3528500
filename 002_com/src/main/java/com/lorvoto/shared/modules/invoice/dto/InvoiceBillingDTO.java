/*
 * Holds an id and billed fee and expense totals as BigDecimal values, behind plain accessors that
 * store and return them unchanged.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

/**
 * Null fields are dropped from the JSON output, so an unset billedExpenses does not appear at all.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvoiceBillingDTO {

    private Long id;

    private BigDecimal billedFees;

    private BigDecimal billedExpenses;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getBilledFees() {
        return billedFees;
    }

    public void setBilledFees(BigDecimal billedFees) {
        this.billedFees = billedFees;
    }

    public BigDecimal getBilledExpenses() {
        return billedExpenses;
    }

    public void setBilledExpenses(BigDecimal billedExpenses) {
        this.billedExpenses = billedExpenses;
    }
}
