/*
 * Describes a payment that is keyed by the law firm's own invoice id instead of an internal
 * invoice id, with an optional vendor id and vendor location. Its constraints are in the default
 * validation group, so a plain validation run enforces them. The only way to build an instance is
 * the no-arg constructor followed by setters or Jackson binding.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.edi.restapi.v1.util.DateDeserializerUtil;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class PaymentLawFirmInvoiceId {

    /**
     * Not blank rejects null, empty and whitespace-only values. The 64-character limit is only
     * documented in the schema.
     */
    @Schema(description = "Law Firm Invoice ID", required = true, type = "string", example = "INV0058", minLength = 1, maxLength = 64)
    @ApiModelProperty(value = "Law Firm Invoice Id", required = true)
    @NotBlank(message = REQUIRED_FIELD_MSG)
    private String lawFirmInvoiceId;

    /**
     * Optional, and has no constraint, so null and empty values both pass validation.
     */
    @Schema(description = "Vendor ID set at the Law Firm Office Additional Information", example = "vendor12345", minLength = 1, maxLength = 256)
    @ApiModelProperty(value = "Vendor Id", required = false)
    private String vendorId;

    /**
     * Also optional and unconstrained. The length bounds in the schema are not checked here.
     */
    @Schema(description = "Vendor Location set at the Law Firm Office Additional Information", example = "location", minLength = 1, maxLength = 256)
    @ApiModelProperty(value = "Vendor Location", required = false)
    private String vendorLocation;

    /**
     * Checked for null in the default group, unlike Payment, where the same check applies only
     * under InvoiceChecks. DateDeserializerUtil parses the incoming value.
     */
    @Schema(description = "Date of payment to law firm / vendor", required = true, type = "string", format = "date")
    @ApiModelProperty("Payment Date")
    @NotNull(message = REQUIRED_FIELD_MSG)
    @JsonDeserialize(using = DateDeserializerUtil.class)
    private Date paymentDate;

    @Schema(description = "Reference info to be posted about the payment; Check #, wire transfer reference, etc.", required = true, type = "string", example = "CF0E4B2A0F36", minLength = 1, maxLength = 128)
    @ApiModelProperty("Payment Reference")
    @NotBlank(message = REQUIRED_FIELD_MSG)
    private String paymentReference;

    /**
     * Must not be null, but a negative value or one with more decimal places still passes
     * validation, because minimum and multipleOf exist only in the schema.
     */
    @Schema(description = "Amount paid on the invoice", required = true, minimum = "0", example = "12.59", type = "number", format = "double", multipleOf = 1E-6)
    @ApiModelProperty("Payment Amount")
    @NotNull(message = REQUIRED_FIELD_MSG)
    private BigDecimal paymentAmount;

    /**
     * Must not be blank. The three-character ISO length appears only in the schema.
     */
    @Schema(description = "Three letter ISO code for the currency", required = true, type = "string", example = "USD", minLength = 3, maxLength = 3)
    @ApiModelProperty("Payment Currency Code")
    @NotBlank(message = REQUIRED_FIELD_MSG)
    private String paymentCurrency;


    /**
     * Used as the message of every constraint in this class. As a compile-time constant it can be
     * referenced before its declaration.
     */
    public static final String REQUIRED_FIELD_MSG = "required field";
    public static final String CURRENCY_CODE_FIELD = "paymentCurrency";
    public static final String PAYMENT_REFERENCE = "paymentReference";
    public static final String PAYMENT_DATE = "paymentDate";
    public static final String PAYMENT_AMOUNT = "paymentAmount";

    /**
     * The literal matches the vendorId property name.
     */
    public static final String VENDOR_ID_FIELD = "vendorId";
    public static final String INVOICE_ID_FIELD = "invoiceId";

    /**
     * The literal matches the lawFirmInvoiceId property name.
     */
    public static final String LAWFIRM_INVOICE_ID = "lawFirmInvoiceId";


    public String getLawFirmInvoiceId() {
        return lawFirmInvoiceId;
    }

    public void setLawFirmInvoiceId(String lawFirmInvoiceId) {
        this.lawFirmInvoiceId = lawFirmInvoiceId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorLocation() {
        return vendorLocation;
    }

    public void setVendorLocation(String vendorLocation) {
        this.vendorLocation = vendorLocation;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    /**
     * Has no deserializer annotation of its own. Jackson merges the annotations of a property's
     * field and setter, so the field's DateDeserializerUtil still applies.
     */
    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentCurrency() {
        return paymentCurrency;
    }

    public void setPaymentCurrency(String paymentCurrency) {
        this.paymentCurrency = paymentCurrency;
    }
}
