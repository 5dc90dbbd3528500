/*
 * Builds an InvoiceAllocation from a contact id and name, three net-to-pay amounts and a GL code,
 * each set by a chained with-method. The amounts are stored as given; the builder neither sums
 * fees and expenses nor checks them against the total.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.dto.InvoiceAllocation;

import java.math.BigDecimal;

public class InvoiceAllocationBuilder {
    private String allocationContactId;
    private String allocationContactName;
    private BigDecimal allocationNetToPayTotal;
    private BigDecimal allocationNetToPayFees;
    private BigDecimal allocationNetToPayExpenses;
    private String glCode;

    /**
     * The with-methods for the amounts drop the allocation prefix of the field names, so
     * withNetToPayTotal fills allocationNetToPayTotal.
     */
    public InvoiceAllocationBuilder withNetToPayTotal(final BigDecimal allocationNetToPayTotal) {
        this.allocationNetToPayTotal = allocationNetToPayTotal;
        return this;
    }

    public InvoiceAllocationBuilder withNetToPayFees(final BigDecimal allocationNetToPayFees) {
        this.allocationNetToPayFees = allocationNetToPayFees;
        return this;
    }

    public InvoiceAllocationBuilder withNetToPayExpenses(final BigDecimal allocationNetToPayExpenses) {
        this.allocationNetToPayExpenses = allocationNetToPayExpenses;
        return this;
    }

    public InvoiceAllocationBuilder withAllocationContactId(final String allocationContactId) {
        this.allocationContactId = allocationContactId;
        return this;
    }

    public InvoiceAllocationBuilder withAllocationContactName(final String allocationContactName) {
        this.allocationContactName = allocationContactName;
        return this;
    }

    public InvoiceAllocationBuilder withGLCode(final String glCode) {
        this.glCode = glCode;
        return this;
    }

    /**
     * The arguments go fees, expenses, then total, which is not the order in which the fields are
     * declared. Their positions must match the InvoiceAllocation constructor's parameters, since
     * all three are BigDecimal and a swap would compile.
     */
    public InvoiceAllocation build() {
        return new InvoiceAllocation(allocationContactId, allocationContactName, allocationNetToPayFees, allocationNetToPayExpenses,
                allocationNetToPayTotal, glCode);
    }
}
