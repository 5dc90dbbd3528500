/*
 * Pairs an invoice id with a law firm office id in a serializable holder. Both fields stay null
 * until their setters are called, and nothing checks them.
 */
package com.lorvoto.shared.modules.invoice.dto;

import java.io.Serializable;

public class InvoiceLawFirmOfficeDTO implements Serializable {
    private Long invoiceId;
    private Long lawFirmOfficeId;

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }
}
