/*
 * Groups an invoice id, a list of InvoiceTaxItemDTO and an InvoiceDiscountPremiumDTO into a plain
 * request holder that performs no checks.
 */
package com.lorvoto.shared.modules.invoice.dto;

import java.util.List;

public class ValidateDiscountPremiumRequestDTO {
    private List<InvoiceTaxItemDTO> invoiceTaxItems;
    private InvoiceDiscountPremiumDTO invoiceDiscountPremium;
    private Long invoiceId;

    public List<InvoiceTaxItemDTO> getInvoiceTaxItems() {
        return invoiceTaxItems;
    }

    /**
     * The list reference is stored and returned as is, so later changes made by the caller show up
     * here; null is accepted.
     */
    public void setInvoiceTaxItems(List<InvoiceTaxItemDTO> invoiceTaxItems) {
        this.invoiceTaxItems = invoiceTaxItems;
    }

    public InvoiceDiscountPremiumDTO getInvoiceDiscountPremium() {
        return invoiceDiscountPremium;
    }

    public void setInvoiceDiscountPremium(InvoiceDiscountPremiumDTO invoiceDiscountPremium) {
        this.invoiceDiscountPremium = invoiceDiscountPremium;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }
}
