/*
 * Adds invoice-specific ids, billed and net fee and expense amounts, and reference numbers to the
 * shared tax item, and builds display text from the inherited rate, alias, country, state and tax
 * type. Equality has two tiers. Items with the same tax item id and a shared non-null invoice id
 * are equal, and items that both carry invoice ids are otherwise unequal. When either item lacks
 * an invoice id, they are compared by tax attributes instead, so hashCode is constant.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.common.BaseTaxItemDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * NON_NULL leaves null fields out of Jackson output, and the derived public getters below are
 * serialized as properties as well.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvoiceTaxItemDTO extends BaseTaxItemDTO {

    private Long invoiceId;

    private Long lawFirmOfficeId;

    private Long lawFirmTaxItemId;

    /**
     * The accessors are named isNewTaxItem and setNewTaxItem, so bean tools such as Jackson see
     * this property as newTaxItem.
     */
    private boolean isNewTaxItem;

    private String currencyId;

    private BigDecimal billedFeeAmount;
    private BigDecimal billedExpenseAmount;
    private BigDecimal netFeeAmount;
    private BigDecimal netExpenseAmount;

    private Integer taxItemReference;
    private Integer adjustmentReference;

    private Integer chargeReference;
    private String chargeTypeDescription;
    private String taxDescription;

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

    public Long getLawFirmTaxItemId() {
        return lawFirmTaxItemId;
    }

    public void setLawFirmTaxItemId(Long lawFirmTaxItemId) {
        this.lawFirmTaxItemId = lawFirmTaxItemId;
    }

    public boolean isNewTaxItem() {
        return isNewTaxItem;
    }

    public void setNewTaxItem(boolean newTaxItem) {
        isNewTaxItem = newTaxItem;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public BigDecimal getBilledFeeAmount() {
        return billedFeeAmount;
    }

    public void setBilledFeeAmount(BigDecimal billedFeeAmount) {
        this.billedFeeAmount = billedFeeAmount;
    }

    public BigDecimal getBilledExpenseAmount() {
        return billedExpenseAmount;
    }

    public void setBilledExpenseAmount(BigDecimal billedExpenseAmount) {
        this.billedExpenseAmount = billedExpenseAmount;
    }

    public BigDecimal getNetFeeAmount() {
        return netFeeAmount;
    }

    public void setNetFeeAmount(BigDecimal netFeeAmount) {
        this.netFeeAmount = netFeeAmount;
    }

    public BigDecimal getNetExpenseAmount() {
        return netExpenseAmount;
    }

    public void setNetExpenseAmount(BigDecimal netExpenseAmount) {
        this.netExpenseAmount = netExpenseAmount;
    }

    public Integer getTaxItemReference() {
        return taxItemReference;
    }

    public void setTaxItemReference(Integer taxItemReference) {
        this.taxItemReference = taxItemReference;
    }

    public Integer getAdjustmentReference() {
        return adjustmentReference;
    }

    public void setAdjustmentReference(Integer adjustmentReference) {
        this.adjustmentReference = adjustmentReference;
    }

    public Integer getChargeReference() {
        return chargeReference;
    }

    public void setChargeReference(Integer chargeReference) {
        this.chargeReference = chargeReference;
    }

    public String getChargeTypeDescription() {
        return chargeTypeDescription;
    }

    public void setChargeTypeDescription(String chargeTypeDescription) {
        this.chargeTypeDescription = chargeTypeDescription;
    }

    public String getTaxDescription() {
        return taxDescription;
    }

    public void setTaxDescription(String taxDescription) {
        this.taxDescription = taxDescription;
    }

    public String getDisplayLabel() {
        if (this.getSumEffectiveRate() == null) {
            return null;
        }
        // The rate is treated as a fraction and shown as a percentage rounded to four places. For
        // example, 0.175 becomes 17.5000, which prints as "17.5", and 0.2 becomes 20.0000, which
        // strips to 2E+1, and toPlainString prints that as "20".
        String formattedRate = this.getSumEffectiveRate()
                .movePointRight(2).setScale(4, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
        return this.getTaxAlias() + " - " + formattedRate + "%";
    }

    public String getDisplayLabelLong() {
        if (isTaxGroup()) {
            // A null label, country or state is written as the text "null", because %s formats
            // null that way.
            return "%s - %s - %s [GROUP]".formatted(getDisplayLabel(), getCountryName(), getStateName());
        }

        return "%s - %s - %s".formatted(getDisplayLabel(), getCountryName(), getStateName());
    }

    public boolean isTaxGroup() {
        // The literal is on the left, so a null tax type gives false.
        return "_GROUP".equals(getTaxType());
    }

    public String getGroupTaxType() {
        if (isTaxGroup()) {
            // Joins the members' tax types, so a group of types A and B gives "A + B"; a non-group
            // gives "" rather than null.
            List<String> taxTypes = this.getTaxGroupItems().stream().map(TaxGroupItemDTO::getTaxType).collect(Collectors.toList());
            return StringUtils.join(taxTypes, " + ");
        }
        return "";
    }
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InvoiceTaxItemDTO)) {
            return false;
        }

        InvoiceTaxItemDTO obj = (InvoiceTaxItemDTO) o;

        // The tax item id is dereferenced, so only items whose tax item id is set can be compared.
        if (this.getTaxItemId().equals(obj.getTaxItemId()) &&
                (this.getInvoiceId() != null && this.getInvoiceId().equals(obj.getInvoiceId()))) {
            return true;
        }

        // When both items have invoice ids but failed the check above, they are distinct.
        // Otherwise, such as an unsaved item compared with a saved one, the tax attributes decide.
        if ((obj.getInvoiceId() != null && this.getInvoiceId() != null) ||
               !isMatchingLawFirmOfficeTaxType(obj)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Items that are equal by tax attributes may have different tax item ids, so the hash is
        // a constant.
        return 0;
    }

    /**
     * Only this item's group status decides the path, so a.equals(b) can differ from b.equals(a).
     * Groups match by non-null name. Other items need the same tax type, the same charge type and
     * withholding flag, and numerically equal rates, so 0.10 matches 0.1.
     */
    private boolean isMatchingLawFirmOfficeTaxType(InvoiceTaxItemDTO that) {
        if (this.isTaxGroup()) {
            // Differentiate only by name
            if (this.getName() != null && this.getName().equals(that.getName())) {
                return true;
            }
            return false;
        }

        if (isTaxTypeMatching(that) && (this.getSumEffectiveRate() == null ? that.getSumEffectiveRate() == null
                : that.getSumEffectiveRate() != null && this.getSumEffectiveRate().compareTo(that.getSumEffectiveRate()) == 0) &&
                this.getChargeType().equals(that.getChargeType()) && this.getTaxRate().compareTo(that.getTaxRate()) == 0 &&
                this.isWithholding() == that.isWithholding()) {
            return true;
        }
        return false;
    }

    private boolean isTaxTypeMatching(InvoiceTaxItemDTO that) {
        // A null tax type on this side acts as a wildcard and matches any tax type.
        if (this.getTaxType() == null) {
            return true;
        }
        return this.getTaxType().equals(that.getTaxType());
    }
}
