/*
 * Carries a law firm office id and a list of applied tax item DTOs through plain accessors, which
 * store and return the references as given with no checks, so null or empty lists pass through.
 */
package com.lorvoto.shared.modules.invoice.dto;

import java.util.List;

public class FilteredInvoiceTaxItemsRequestDTO {
    private Long lawFirmOfficeId;
    private List<InvoiceTaxItemDTO> appliedTaxItems;

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public List<InvoiceTaxItemDTO> getAppliedTaxItems() {
        return appliedTaxItems;
    }

    public void setAppliedTaxItems(List<InvoiceTaxItemDTO> appliedTaxItems) {
        this.appliedTaxItems = appliedTaxItems;
    }
}
