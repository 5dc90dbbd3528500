/*
 * Carries one invoice between JSON and Java through Jackson, with Swagger annotations for the API
 * docs and Bean Validation constraints in the InvoiceChecks group. It holds header values (matter,
 * vendor, office, fee structure, number, dates, currency, exchange rate, totals), approval data
 * and a FastTrack flag. Nested lists of charges, charge adjustments and notes, invoice
 * adjustments, comments, allocations and payments sit beside three custom-field maps for table,
 * text and date values. Apart from plain accessors, only isIntegrationPlatformFeed and
 * isExchangeRatePresent compute anything, and both are simple null checks. The public string
 * constants give error-reporting code shared names for properties and the required-field message.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.edi.restapi.v1.util.DateMapDeserializerUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

@ApiModel(value = "Invoice", description = "Invoice resource representation")
public class Invoice {

    /**
     * A wrapper Boolean, so it stays null when the JSON omits it; isIntegrationPlatformFeed turns
     * that null into false for readers.
     */
    private Boolean integrationPlatformFeed;

    private Date sentDate;

    private Long approverUserId;

    /**
     * This list and the five after it have no initializer, unlike payments, so they stay null
     * until a setter or the JSON supplies them, and callers must null-check before iterating.
     */
    private List<InvoiceChargeEntry> charges;

    private List<InvoiceChargeAdjustmentEntry> chargeAdjustments;

    private List<InvoiceChargeNoteEntry> chargeNotes;

    private List<InvoiceAdjustment> invoiceAdjustments;

    private List<InvoiceCommentEntry> invoiceComments;

    private List<InvoiceAllocationEntry> invoiceAllocations;

    private String invoiceSourceSystem;

    /**
     * NotBlank rejects null, empty and whitespace-only text, but only when validation runs with
     * the InvoiceChecks group; constraints given an explicit group are not part of the Default
     * group.
     */
    @ApiModelProperty(value = "Client Matter Number", required = true)
    @NotBlank(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private String matterNumber;

    @ApiModelProperty(value = "Invoice Description")
    private String invoiceDescription;

    @ApiModelProperty(value = "Vendor ID", required = true)
    @NotBlank(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private String vendorId;

    @ApiModelProperty(value = "Law Firm Office ID")
    private Long lfoId;

    @ApiModelProperty(value = "Fee Structure Name", required = true)
    @NotBlank(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private String feeStructureName;

    @ApiModelProperty(value = "Law Firm Invoice Number", required = true)
    @NotBlank(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private String invoiceNumber;

    /**
     * NotNull checks only that a date is present; no range or ordering against approvedDate is
     * enforced here.
     */
    @ApiModelProperty(value = "Invoice Date", required = true)
    @NotNull(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private Date invoiceDate;

    @ApiModelProperty(value = "Currency Code", required = true)
    @NotBlank(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private String currencyCode;

    /**
     * Optional; isExchangeRatePresent reports whether it was set.
     */
    @ApiModelProperty(value = "Exchange Rate", required = false)
    private BigDecimal exchangeRate;

    @ApiModelProperty(value = "Total Fees", required = false)
    private BigDecimal netTotalFee;

    @ApiModelProperty(value = "Total Expenses", required = false)
    private BigDecimal netTotalExpense;

    @ApiModelProperty(value = "Charge Text", required = true)
    @NotBlank(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private String chargeDescription;

    /**
     * NotNull on a BigDecimal accepts zero and negative values, so only absence is rejected.
     */
    @ApiModelProperty(value = "Charge Unit", required = true)
    @NotNull(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private BigDecimal chargeUnit;

    @ApiModelProperty(value = "Workflow ID", required = true)
    @NotNull(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private Long workflowId;

    @ApiModelProperty(value = "Rule Set ID", required = true)
    @NotNull(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private Long rulesetId;

    @ApiModelProperty(value = "Approved Date", required = true)
    @NotNull(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private Date approvedDate;

    @ApiModelProperty(value = "Login id of the approver of the invoice", required = true)
    @NotBlank(message = REQUIRED_FIELD_MSG, groups = InvoiceChecks.class)
    private String approver;

    /**
     * Valid makes validation cascade into each Payment's own constraints. Starting from an empty
     * list means a new Invoice returns a non-null list, though a JSON null or setPayments(null)
     * replaces it with null.
     */
    @ApiModelProperty(value = "List of payment records for an invoice", required = false)
    @Valid
    private List<Payment> payments = new ArrayList<Payment>();

    /**
     * Nested structure: each string key maps to a list of rows, and each row maps string keys to
     * UCDFCell values.
     */
    @ApiModelProperty(value = "Custom table for invoice events", required = false)
    Map<String, List<Map<String, UCDFCell>>> tableUCDFs;

    @ApiModelProperty(value = "Collection of key/value pairs representing text type UCDF's")
    private Map<String, String> textUCDFs;

    /**
     * Jackson reads this map through DateMapDeserializerUtil instead of its default Date handling;
     * the setter carries the same annotation.
     */
    @ApiModelProperty(value = "Collection of key/value pairs representing date type UCDF's")
    @JsonDeserialize(using = DateMapDeserializerUtil.class)
    private Map<String, Date> dateUCDFs;

    /**
     * A primitive, so an absent JSON value leaves it false, and unlike the Boolean above it can
     * never be null.
     */
    @ApiModelProperty(value = "Whether or not to request FastTrack payment for the invoice.")
    private boolean fastTrackRequested;

    // Fields for Error Constraints
    public static final String FEE_STRUCTURE_NAME_FIELD = "feeStructureName";
    /**
     * Each value equals the bean property name it refers to; for example, "matterNumber" matches
     * the matterNumber field.
     */
    public static final String MATTER_NUMBER_FIELD = "matterNumber";
    public static final String APPROVER_FIELD = "approver";
    public static final String PAYMENT_REFERENCE_FIELD = "paymentReference";
    public static final String VENDOR_ID = "vendorId";
    public static final String LFO_ID = "lfoId";
    public static final String UCDF_TEXT_FIELD = "textUCDFs";
    public static final String UCDF_DATE_FIELD = "dateUCDFs";
    /**
     * Must stay a compile-time constant because the NotBlank and NotNull annotations above use it
     * as their message attribute.
     */
    public static final String REQUIRED_FIELD_MSG = "required field";
    public static final String CURRENCY_CODE_FIELD = "currencyCode";
    public static final String WORKFLOW_ID = "workflowId";
    public static final String RULESET_ID = "rulesetId";
    public static final String FEE_STRUCTURE_ID = "feeStructureId";
    public static final String FAST_TRACK_REQUESTED = "fastTrackRequested";

    /**
     * A readable phrase rather than a single property name, since it stands for either the charge
     * list or the fee and expense totals.
     */
    public static final String CHARGE_AMOUNTS = "charges or fee/expense amounts";

    /**
     * Jackson needs this no-argument constructor to create instances while reading JSON.
     */
    public Invoice() {
    }

    /**
     * Sets only the three given fields; all other references stay null, fastTrackRequested stays
     * false and payments stays an empty list.
     */
    public Invoice(final Date invoiceDate, final String feeStructureName, final String currencyCode) {
        this.invoiceDate = invoiceDate;
        this.currencyCode = currencyCode;
        this.feeStructureName = feeStructureName;
    }

    public Invoice(final Date invoiceDate, final String currencyCode) {
        this.invoiceDate = invoiceDate;
        this.currencyCode = currencyCode;
    }

    public Invoice(final String matterNumber, final Date invoiceDate) {
        this.matterNumber = matterNumber;
        this.invoiceDate = invoiceDate;
    }

    public String getMatterNumber() {
        return matterNumber;
    }

    public void setMatterNumber(final String matterNumber) {
        this.matterNumber = matterNumber;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(final String vendorId) {
        this.vendorId = vendorId;
    }

    public Long getLfoId() {
        return lfoId;
    }

    public void setLfoId(Long lfoId) {
        this.lfoId = lfoId;
    }

    public String getFeeStructureName() {
        return this.feeStructureName;
    }

    public void setFeeStructureName(String feeStructureName) {
        this.feeStructureName = feeStructureName;
    }

    public Long getWorkflowId() {
        return this.workflowId;
    }

    public void setWorkflowId(final Long workflowId) {
        this.workflowId = workflowId;
    }

    public Long getRulesetId() {
        return this.rulesetId;
    }

    public void setRulesetId(final Long rulesetId) {
        this.rulesetId = rulesetId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public Date getInvoiceDate() {
        return this.invoiceDate;
    }

    public void setInvoiceDate(final Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public Date getApprovedDate() {
        return this.approvedDate;
    }

    public void setApprovedDate(final Date approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getApprover() {
        return this.approver;
    }

    public void setApprover(final String approver) {
        this.approver = approver;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public void setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public BigDecimal getExchangeRate() {
        return this.exchangeRate;
    }

    public void setExchangeRate(final BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public BigDecimal getNetTotalFee() {
        return this.netTotalFee;
    }

    public void setNetTotalFee(final BigDecimal netTotalFee) {
        this.netTotalFee = netTotalFee;
    }

    public BigDecimal getNetTotalExpense() {
        return this.netTotalExpense;
    }

    public void setNetTotalExpense(final BigDecimal netTotalExpense) {
        this.netTotalExpense = netTotalExpense;
    }

    public String getChargeDescription() {
        return this.chargeDescription;
    }

    public void setChargeDescription(final String chargeDescription) {
        this.chargeDescription = chargeDescription;
    }

    public BigDecimal getChargeUnit() {
        return this.chargeUnit;
    }

    public void setChargeUnit(final BigDecimal chargeUnit) {
        this.chargeUnit = chargeUnit;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this invoice; the same
     * holds for the other collection getters.
     */
    public List<Payment> getPayments() {
        return payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    public Map<String, List<Map<String, UCDFCell>>> getTableUCDFs() {
        return tableUCDFs;
    }

    public void setTableUCDFs(Map<String, List<Map<String, UCDFCell>>> tableUCDFs) {
        this.tableUCDFs = tableUCDFs;
    }

    public Map<String, String> getTextUCDFs() {
        return textUCDFs;
    }

    public void setTextUCDFs(Map<String, String> textUCDFs) {
        this.textUCDFs = textUCDFs;
    }

    public Map<String, Date> getDateUCDFs() {
        return dateUCDFs;
    }

    /**
     * Repeats the field-level deserializer so both routes Jackson may take into this property use
     * the same conversion.
     */
    @JsonDeserialize(using=DateMapDeserializerUtil.class)
    public void setDateUCDFs(Map<String, Date> dateUCDFs) {
        this.dateUCDFs = dateUCDFs;
    }

    public boolean isFastTrackRequested() {
        return fastTrackRequested;
    }

    public void setFastTrackRequested(boolean fastTrackRequested) {
        this.fastTrackRequested = fastTrackRequested;
    }

    public String getInvoiceDescription() {
        return invoiceDescription;
    }

    public void setInvoiceDescription(String invoiceDescription) {
        this.invoiceDescription = invoiceDescription;
    }

    public Date getSentDate() {
        return sentDate;
    }

    public void setSentDate(Date sentDate) {
        this.sentDate = sentDate;
    }

    public Boolean isIntegrationPlatformFeed() {
        // A null field counts as false: null gives FALSE, TRUE gives TRUE and FALSE gives FALSE,
        // so this never returns null.
        return null != integrationPlatformFeed && integrationPlatformFeed;
    }

    public void setIntegrationPlatformFeed(Boolean integrationPlatformFeed) {
        this.integrationPlatformFeed = integrationPlatformFeed;
    }

    public Long getApproverUserId() {
        return approverUserId;
    }

    public void setApproverUserId(Long approverUserId) {
        this.approverUserId = approverUserId;
    }

    public List<InvoiceChargeEntry> getCharges() {
        return charges;
    }

    public void setCharges(List<InvoiceChargeEntry> charges) {
        this.charges = charges;
    }

    public List<InvoiceChargeAdjustmentEntry> getChargeAdjustments() {
        return chargeAdjustments;
    }

    public void setChargeAdjustments(
            List<InvoiceChargeAdjustmentEntry> chargeAdjustments) {
        this.chargeAdjustments = chargeAdjustments;
    }

    public List<InvoiceChargeNoteEntry> getChargeNotes() {
        return chargeNotes;
    }

    public void setChargeNotes(List<InvoiceChargeNoteEntry> chargeNotes) {
        this.chargeNotes = chargeNotes;
    }

    public List<InvoiceAdjustment> getInvoiceAdjustments() {
        return invoiceAdjustments;
    }

    public void setInvoiceAdjustments(List<InvoiceAdjustment> invoiceAdjustments) {
        this.invoiceAdjustments = invoiceAdjustments;
    }

    public List<InvoiceCommentEntry> getInvoiceComments() {
        return invoiceComments;
    }

    public void setInvoiceComments(List<InvoiceCommentEntry> invoiceComments) {
        this.invoiceComments = invoiceComments;
    }

    /**
     * Derived from exchangeRate rather than stored. Because it is a public boolean is-getter,
     * Jackson by default also writes it as an exchangeRatePresent property.
     */
    public boolean isExchangeRatePresent() {
      return getExchangeRate() != null;
    }

    public List<InvoiceAllocationEntry> getInvoiceAllocations() {
        return invoiceAllocations;
    }

    public void setInvoiceAllocations(
            List<InvoiceAllocationEntry> invoiceAllocations) {
        this.invoiceAllocations = invoiceAllocations;
    }

    public String getInvoiceSourceSystem() {
        return invoiceSourceSystem;
    }

    public void setInvoiceSourceSystem(String invoiceSourceSystem) {
        this.invoiceSourceSystem = invoiceSourceSystem;
    }

}
