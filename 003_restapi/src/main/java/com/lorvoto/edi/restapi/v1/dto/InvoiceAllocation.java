/*
 * Describes one allocation in responses: the contact id and name, net-to-pay fees, expenses and
 * total, and a GL code. Every field is a plain stored value. The class does no arithmetic, so the
 * total is never recomputed from fees and expenses, and whatever the caller supplies is returned.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

public class InvoiceAllocation {

    /**
     * The Schema examples feed the API docs only; nothing in this class checks the values.
     */
    @Schema(description="Contact ID of the allocation", example="50321")
    private String allocationContactId;
    @Schema(description="Contact name of the allocation", example="John Smith")
    private String allocationContactName;
    @Schema(description="NetToPay total of the allocation", example="403.75")
    private BigDecimal allocationNetToPayTotal;
    @Schema(description="NetToPay fees of the allocation", example="403.75")
    private BigDecimal allocationNetToPayFees;
    @Schema(description="NetToPay expenses of the allocation", example="170")
    private BigDecimal allocationNetToPayExpenses;
    @Schema(description="glCode of the allocation", example="10986")
    private String glCode;

    /**
     * Jackson uses the no-argument constructor and setters when it reads this type.
     */
    public InvoiceAllocation() { super(); }

    /**
     * The parameter order differs from the field order: fees, then expenses, then total. For fees
     * 403.75 and expenses 170, a caller wanting a consistent total must work out 573.75 and pass
     * it third; all three are BigDecimal, so a swap still compiles.
     */
    public InvoiceAllocation(String allocationContactId,
            String allocationContactName, BigDecimal allocationNetToPayFees,
            BigDecimal allocationNetToPayExpenses, BigDecimal allocationNetToPayTotal, String glCode) {
        super();
        this.allocationContactId = allocationContactId;
        this.allocationContactName = allocationContactName;
        this.allocationNetToPayFees = allocationNetToPayFees;
        this.allocationNetToPayExpenses = allocationNetToPayExpenses;
        this.allocationNetToPayTotal = allocationNetToPayTotal;
        this.glCode = glCode;
    }

    public String getAllocationContactId() {
        return allocationContactId;
    }

    public String getAllocationContactName() {
        return allocationContactName;
    }

    public BigDecimal getAllocationNetToPayExpenses() {
        return allocationNetToPayExpenses;
    }

    public BigDecimal getAllocationNetToPayFees() {
        return allocationNetToPayFees;
    }

    public BigDecimal getAllocationNetToPayTotal() {
        return allocationNetToPayTotal;
    }

    public String getGlCode() {
        return glCode;
    }

    public void setAllocationContactId(String allocationContactId) {
        this.allocationContactId = allocationContactId;
    }

    public void setAllocationContactName(String allocationContactName) {
        this.allocationContactName = allocationContactName;
    }

    public void setAllocationNetToPayExpenses(BigDecimal allocationNetToPayExpenses) {
        this.allocationNetToPayExpenses = allocationNetToPayExpenses;
    }

    public void setAllocationNetToPayFees(BigDecimal allocationNetToPayFees) {
        this.allocationNetToPayFees = allocationNetToPayFees;
    }

    public void setAllocationNetToPayTotal(BigDecimal allocationNetToPayTotal) {
        this.allocationNetToPayTotal = allocationNetToPayTotal;
    }

    public void setGlCode(String glCode) {
        this.glCode = glCode;
    }

}
