/*
 * Bundles one invoice edit submission: the invoice, the tax items and discount or premium lines to
 * save, the ids of tax items and discount or premiums to delete, and a matter fee charge. No field
 * is initialized, so any part left unsupplied stays null and consumers must check it before use.
 * Setters store the given list references as they are.
 */
package com.lorvoto.shared.modules.invoice.dto;

import java.util.List;

public class InvoiceEditRequestDTO {


    private InvoiceDTO invoice;
    private List<InvoiceTaxItemDTO> invoiceTaxItems;
    /**
     * Holds Long ids, the same type as InvoiceDiscountPremiumDTO's discountPremiumId and
     * taxItemId.
     */
    private List<Long> taxItemIdsToDelete;
    private List<Long> discountPremiumIdsToDelete;
    /**
     * Each element omits its null fields when written as JSON, because InvoiceDiscountPremiumDTO
     * uses the NON_NULL setting.
     */
    private List<InvoiceDiscountPremiumDTO> discountPremiums;
    private ChargeCreationDTO matterFeeCharge;

    public InvoiceDTO getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceDTO invoice) {
        this.invoice = invoice;
    }

    public List<InvoiceTaxItemDTO> getInvoiceTaxItems() {
        return invoiceTaxItems;
    }

    public void setInvoiceTaxItems(List<InvoiceTaxItemDTO> invoiceTaxItems) {
        this.invoiceTaxItems = invoiceTaxItems;
    }

    public List<Long> getTaxItemIdsToDelete() {
        return taxItemIdsToDelete;
    }

    public void setTaxItemIdsToDelete(List<Long> taxItemIdsToDelete) {
        this.taxItemIdsToDelete = taxItemIdsToDelete;
    }

    public List<Long> getDiscountPremiumIdsToDelete() {
        return discountPremiumIdsToDelete;
    }

    public void setDiscountPremiumIdsToDelete(List<Long> discountPremiumIdsToDelete) {
        this.discountPremiumIdsToDelete = discountPremiumIdsToDelete;
    }

    public List<InvoiceDiscountPremiumDTO> getDiscountPremiums() {
        return discountPremiums;
    }

    public void setDiscountPremiums(List<InvoiceDiscountPremiumDTO> discountPremiums) {
        this.discountPremiums = discountPremiums;
    }

    public ChargeCreationDTO getMatterFeeCharge() {
        return matterFeeCharge;
    }

    public void setMatterFeeCharge(ChargeCreationDTO matterFeeCharge) {
        this.matterFeeCharge = matterFeeCharge;
    }
}
