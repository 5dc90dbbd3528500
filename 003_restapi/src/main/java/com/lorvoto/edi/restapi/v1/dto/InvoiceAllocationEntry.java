package com.lorvoto.edi.restapi.v1.dto;

import java.math.BigDecimal;

/**
 * Describes one allocation on the input side: contact id and name, fee and expense allocation
 * amounts, a cost-share flag and a GL code. getCostShareAsChar turns the flag into a single-letter
 * code.
 */
public class InvoiceAllocationEntry {
    private String allocationContactId;
    private String allocationContactName;
    private BigDecimal feeAllocationAmount;
    private BigDecimal expenseAllocationAmount;
    /**
     * A wrapper Boolean, so it can be null when the input leaves it out.
     */
    private Boolean costShare;
    private String glCode;

    public String getAllocationContactId() {
        return allocationContactId;
    }

    public void setAllocationContactId(String allocationContactId) {
        this.allocationContactId = allocationContactId;
    }

    public String getAllocationContactName() {
        return allocationContactName;
    }

    public void setAllocationContactName(String allocationContactName) {
        this.allocationContactName = allocationContactName;
    }

    public Boolean getCostShare() {
        return costShare;
    }

    public Character getCostShareAsChar() {
        // costShare must be set before this call, because equals is invoked on it. The literal
        // true is autoboxed, so Boolean.TRUE gives 'T' and Boolean.FALSE gives 'F'.
        return costShare.equals(true) ? 'T' : 'F';
    }

    public void setCostShare(Boolean costShare) {
        this.costShare = costShare;
    }

    public String getGlCode() {
        return glCode;
    }

    public void setGlCode(String glCode) {
        this.glCode = glCode;
    }

    public BigDecimal getFeeAllocationAmount() {
        return feeAllocationAmount;
    }

    public void setFeeAllocationAmount(BigDecimal feeAllocationAmount) {
        this.feeAllocationAmount = feeAllocationAmount;
    }

    public BigDecimal getExpenseAllocationAmount() {
        return expenseAllocationAmount;
    }

    public void setExpenseAllocationAmount(BigDecimal expenseAllocationAmount) {
        this.expenseAllocationAmount = expenseAllocationAmount;
    }

}
