/*
 * Describes one payment made against an invoice: date, reference, amount, currency, invoice
 * identifiers and a status. Swagger annotations document the API shape. Bean Validation
 * constraints apply only when the InvoiceChecks group is validated. Jackson handles the JSON form,
 * with status accepted only on output and invoiceNumber kept out of JSON completely. The three
 * constructors fill different subsets of the fields and leave the rest null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.edi.restapi.v1.util.DateDeserializerUtil;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class Payment {

    /**
     * Carries no validation constraint. The required flag, the uuid format and the length of 36
     * only document the API and are not enforced here.
     */
    @Schema(description = "Unique identifier for the invoice. This field is case sensitive.", format = "uuid", required = true, example = "23E86041-6BDD-4022-858E-CF0E4B2A0F36", minLength = 36, maxLength = 36)
    @ApiModelProperty(value = "Invoice GUID", required = true)
    private String invoiceGuid;

    /**
     * The not-null check runs only when validation is asked for the InvoiceChecks group. A plain
     * default-group validation skips it. Incoming dates are parsed by DateDeserializerUtil.
     */
    @Schema(description = "Date of payment to law firm / vendor", required = true, type = "string", format = "date")
    @ApiModelProperty("Payment Date")
    @NotNull(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    @JsonDeserialize(using = DateDeserializerUtil.class)
    private Date paymentDate;

    /**
     * Not blank means the value cannot be null, empty or only whitespace, and again only under the
     * InvoiceChecks group. The 128 length limit is documented but not checked.
     */
    @Schema(description = "Reference info to be posted about the payment; Check #, wire transfer reference, etc.", required = true, example = "CF0E4B2A0F36", minLength = 1, maxLength = 128)
    @ApiModelProperty("Payment Reference")
    @NotBlank(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private String paymentReference;

    /**
     * The minimum of 0 and the multipleOf precision of 1E-6 appear only in the schema. No
     * annotation here rejects a negative amount or one with more decimal places.
     */
    @Schema(description = "Amount paid on the invoice", required = true, minimum = "0", example = "12.59", format = "double", multipleOf = 1E-6)
    @ApiModelProperty("Payment Amount")
    @NotNull(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private BigDecimal paymentAmount;

    /**
     * Must be non-blank under InvoiceChecks. The three-character length is stated only in the
     * schema.
     */
    @Schema(description = "Three letter ISO code for the currency", required = true, example = "USD", minLength = 3, maxLength = 3)
    @ApiModelProperty("Payment Currency Code")
    @NotBlank(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private String paymentCurrency;

    /**
     * Has no validation annotation, so a null id passes every check.
     */
    @Schema(description = "CounselLink identifier assigned to the matter", example = "12345678910", required = true,  minLength = 1, maxLength = 11, format = "int64")
    @ApiModelProperty(value = "CL Invoice ID", required = true)
    private Long invoiceId;

    /**
     * Jackson writes this property to JSON but ignores it on input. A client cannot set the status
     * in a request body.
     */
    @Schema(description = "The current status of the payment", required = true, example = "Paid", minLength = 1, maxLength = 255)
    @ApiModelProperty("Payment Status")
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    private String paymentStatus;

    /**
     * Because of JsonIgnore, this field never appears in JSON in either direction. It can be
     * filled only through a constructor or the setter.
     */
    @ApiModelProperty("Law Firm Invoice Number")
    @JsonIgnore
    private String invoiceNumber;

    /**
     * This is a compile-time constant, so the constraint annotations above can use it even though
     * it is declared after them.
     */
    public static final String REQUIRED_FIELD_MSG = "required field";
    /**
     * These constants are string literals spelled the same as the property names of this class.
     */
    public static final String CURRENCY_CODE_FIELD = "paymentCurrency";
    public static final String PAYMENT_REFERENCE = "paymentReference";
    public static final String PAYMENT_DATE = "paymentDate";
    public static final String PAYMENT_AMOUNT = "paymentAmount";
    public static final String INVOICE_GUID_FIELD = "invoiceGuid";

    public static final String INVOICE_ID_FIELD = "invoiceId";

    public static final String INVOICE_NUMBER_FIELD = "invoiceNumber";

    /**
     * Fills everything except invoiceGuid and invoiceId, which stay null.
     */
    public Payment(Date paymentDate, String paymentReference, BigDecimal paymentAmount,
                   String paymentCurrency, String invoiceNumber,
                   String paymentStatus) {
        this.paymentDate = paymentDate;
        this.paymentReference = paymentReference;
        this.paymentAmount = paymentAmount;
        this.paymentCurrency = paymentCurrency;
        this.invoiceNumber = invoiceNumber;
        this.paymentStatus = paymentStatus;
    }

    /**
     * Sets only the four core payment fields. Invoice identifiers and status stay null.
     */
    public Payment(Date paymentDate, String paymentReference, BigDecimal paymentAmount,
                   String paymentCurrency) {
        this.paymentDate = paymentDate;
        this.paymentReference = paymentReference;
        this.paymentAmount = paymentAmount;
        this.paymentCurrency = paymentCurrency;
    }

    /**
     * This is the only constructor that fills every field.
     */
    public Payment(Date paymentDate, String paymentReference, BigDecimal paymentAmount,
                   String paymentCurrency, Long invoiceId, String invoiceNumber, String invoiceGuid,
                   String paymentStatus) {
        this.paymentDate = paymentDate;
        this.paymentReference = paymentReference;
        this.paymentAmount = paymentAmount;
        this.paymentCurrency = paymentCurrency;
        this.invoiceId = invoiceId;
        this.invoiceNumber = invoiceNumber;
        this.invoiceGuid = invoiceGuid;
        this.paymentStatus = paymentStatus;
    }

    /**
     * Needed so Jackson can create an empty instance before filling it through setters.
     */
    public Payment() {
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    /**
     * Carries the same custom date deserializer as the field, so the setter path parses dates the
     * same way.
     */
    @JsonDeserialize(using = DateDeserializerUtil.class)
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

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoiceGuid() {
        return invoiceGuid;
    }

    public void setInvoiceGuid(String invoiceGuid) {
        this.invoiceGuid = invoiceGuid;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
}
