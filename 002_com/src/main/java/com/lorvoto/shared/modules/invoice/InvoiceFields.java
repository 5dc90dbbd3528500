/*
 * Lists invoice fields used in validation, each with a short field id and a readable description
 * exposed through the ValidationField interface. Lookups by text go through fromString, which
 * accepts either the field id or the constant name.
 */
package com.lorvoto.shared.modules.invoice;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorvoto.shared.validation.ValidationField;

import java.util.Arrays;

/**
 * Jackson writes each constant as a JSON object of its getter values rather than as a bare name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum InvoiceFields implements ValidationField {
    MATTER_ID("matterId", "CounselLink Tracking Number"),
    LAW_FIRM_OFFICE_ID("lawfirmOfficeId", "Law firm office"),
    FEE_STRUCTURE_ID("feeStructureId", "Fee Structure"),
    LAW_FIRM_BILL_DATE("lawfirmBillDate", "Invoice law firm bill date"),
    STATUS_DATE("statusDate", "Invoice status date"),
    INVOICE_TYPE("invoiceType", "Invoice type"),
    CURRENCY_ID("currencyId", "Invoice Currency"),
    INVOICE_DESCRIPTION("invoiceDesc", "Invoice description"),
    INVOICE_TAX_ITEMS("invoiceTaxItems", "Invoice tax items"),
    TAX_TYPE("taxType", "Tax Type"),
    TAX_RATE("taxRate", "Taz Rate"),
    TAX_WITHHOLDING("isWithholding", "Tax Withholding"),
    TAX_COUNTRY_CODE("countryCode", "Country Code"),
    TAX_STATE_CODE("stateCode", "State Code"),
    DISCOUNT_PREMIUM_PERCENTAGE("percentage", "Percentage"),
    TAX_ITEM_ID("taxItemId", "Tax Item ID"),
    DISCOUNT_PREMIUM_AMOUNT("amount", "Amount"),
    DISCOUNT_PREMIUM_DESCRIPTION("description", "Description"),
    DISCOUNT_PREMIUM_APPLY_TO("applyTo", "Apply to"),
    TAX_GROUP_ITEMS("taxGroupItems", "Tax Group Items"),
    DUPLICATE_TAX_GROUP("duplicateTaxGroup", "Duplicate Tax Group");
    private String fieldId;

    private String description;

    InvoiceFields(String fieldId, String description) {
        this.fieldId = fieldId;
        this.description = description;
    }

    /**
     * Returns the first constant, in declaration order, whose field id or constant name equals the
     * input, else null. fromString("taxRate") and fromString("TAX_RATE") both give TAX_RATE, while
     * a description such as "Tax Type", or null, gives null.
     */
    public static InvoiceFields fromString(final String fieldId) {
        return Arrays.stream(InvoiceFields.values())
                .filter(matterFields -> matterFields.toString().equals(fieldId)
                        || matterFields.getName().equals(fieldId))
                .findFirst().orElse(null);
    }

    @Override
    public String getFieldId() {
        return fieldId;
    }

    @Override
    public String getFieldDescription() {
        return description;
    }

    /**
     * Returns the same text as getFieldDescription.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the field id, which fromString checks before the constant name.
     */
    @Override
    public String toString() {
        return fieldId;
    }

    public String getName() {
        return this.name();
    }
}
