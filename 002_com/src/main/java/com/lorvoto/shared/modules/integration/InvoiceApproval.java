/*
 * Holds the four values of one invoice approval as a mutable bean, with one getter and setter per
 * field and no checks or logic linking them.
 */
package com.lorvoto.shared.modules.integration;

import java.util.Date;

/**
 * One approval of an invoice: the invoice event that approved it.
 */
public class InvoiceApproval {
    /**
     * Boxed Long, so null is possible here, unlike a primitive that would read 0 when never set.
     */
    private Long invoiceId;
    private Long invoiceApprovalEventId;
    private String approvalDescription;
    private Date approvalDate;

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Long getInvoiceApprovalEventId() {
        return invoiceApprovalEventId;
    }

    public void setInvoiceApprovalEventId(Long invoiceApprovalEventId) {
        this.invoiceApprovalEventId = invoiceApprovalEventId;
    }

    public String getApprovalDescription() {
        return approvalDescription;
    }

    public void setApprovalDescription(String approvalDescription) {
        this.approvalDescription = approvalDescription;
    }

    public Date getApprovalDate() {
        return approvalDate;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object show through
     * getApprovalDate.
     */
    public void setApprovalDate(Date approvalDate) {
        this.approvalDate = approvalDate;
    }
}
