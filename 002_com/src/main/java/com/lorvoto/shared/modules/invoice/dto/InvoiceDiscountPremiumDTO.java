/*
 * Carries one discount or premium line of an invoice as a mutable bean, holding raw numbers
 * (percentage, amount, summed effective rate, numeric total) alongside several text fields.
 * Jackson omits every null field when writing it, so only values that were set reach the JSON,
 * while the boolean flag is a primitive and is always written. Every String setter is annotated
 * with SanitizeHtml, while the id and BigDecimal setters are not. No setter validates input or
 * derives another field, so callers fill each value themselves.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtml;

import java.math.BigDecimal;

/**
 * Invoice Discount Premium object definition
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvoiceDiscountPremiumDTO {

    private Long discountPremiumId;
    private String description;
    /**
     * A primitive boolean defaults to false and can never be null, so NON_NULL never suppresses it
     * and a missing input value reads as "not a percentage discount".
     */
    private boolean isPercentageDiscount;
    private String applyTo;
    private BigDecimal percentage;
    private BigDecimal amount;
    private String amountPercentage;
    private Long taxItemId;
    private String taxType;
    private BigDecimal sumEffectiveRate;

    private String invoiceCurrency;
    /**
     * The text total and totalAsNumber are set independently. Nothing here keeps them in step, so
     * code that changes one must also update the other.
     */
    private String total;
    private BigDecimal totalAsNumber;

    public Long getDiscountPremiumId() {
        return discountPremiumId;
    }

    public void setDiscountPremiumId(Long discountPremiumId) {
        this.discountPremiumId = discountPremiumId;
    }

    public String getDescription() {
        return description;
    }

    @SanitizeHtml
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Getter and setter are named without the "is" prefix, so under bean naming the exposed
     * property is percentageDiscount. The private field name isPercentageDiscount does not appear
     * as a property.
     */
    public boolean getPercentageDiscount() {
        return isPercentageDiscount;
    }

    public void setPercentageDiscount(boolean percentageDiscount) {
        isPercentageDiscount = percentageDiscount;
    }

    public String getApplyTo() {
        return applyTo;
    }

    @SanitizeHtml
    public void setApplyTo(String applyTo) {
        this.applyTo = applyTo;
    }

    public BigDecimal getPercentage() {
        return percentage;
    }

    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getTotal() {
        return total;
    }

    @SanitizeHtml
    public void setTotal(String total) {
        this.total = total;
    }

    public String getInvoiceCurrency() {
        return invoiceCurrency;
    }

    @SanitizeHtml
    public void setInvoiceCurrency(String invoiceCurrency) {
        this.invoiceCurrency = invoiceCurrency;
    }

    public String getAmountPercentage() {
        return amountPercentage;
    }

    @SanitizeHtml
    public void setAmountPercentage(String amountPercentage) {
        this.amountPercentage = amountPercentage;
    }

    public Long getTaxItemId() {
        return taxItemId;
    }

    public void setTaxItemId(Long taxItemId) {
        this.taxItemId = taxItemId;
    }

    public String getTaxType() {
        return taxType;
    }

    @SanitizeHtml
    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    /**
     * Stays null, and is left out of the JSON, until a caller sets it. No default rate is assumed.
     */
    public BigDecimal getSumEffectiveRate() {
        return sumEffectiveRate;
    }

    public void setSumEffectiveRate(BigDecimal sumEffectiveRate) {
        this.sumEffectiveRate = sumEffectiveRate;
    }

    public BigDecimal getTotalAsNumber() {
        return totalAsNumber;
    }

    public void setTotalAsNumber(BigDecimal totalAsNumber) {
        this.totalAsNumber = totalAsNumber;
    }
}
