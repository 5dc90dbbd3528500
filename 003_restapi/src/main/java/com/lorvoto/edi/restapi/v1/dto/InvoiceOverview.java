/*
 * Describes one invoice for the API: its identifiers, matter, dates, currency and exchange rate,
 * net and billed amounts, and workflow, vendor and approval details. Three constructors fill
 * growing runs of the core fields, the shortest delegating to the 22-argument one with a null
 * early payment status. Submission type, law firm guid, workflow status, approval flag, vendor
 * data and approvals can only be filled through setters. InvoiceOverviewResponse wraps one
 * instance and InvoicesOverviewsResponse a list. The @Schema annotations only document the API
 * model; nothing here enforces their lengths, minimums or required flags.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.InvoiceSubmissionType;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Suppresses PMD's TooManyFields check, which this flat record of 32 fields would otherwise trip.
 */
@SuppressWarnings("PMD.TooManyFields")
public class InvoiceOverview {
    
    /**
     * A Long rather than a long, so an absent id stays null instead of defaulting to 0.
     */
    @Schema(description = "The identifier assigned to the invoice.", example = "519343", minLength = 1, maxLength = 11)
    private Long invoiceId;

    @Schema(description = "The Unique identifier for the division", example = "3C9F7092-AABC-4C35-9F20-CC759A38BE4E", minLength = 36, maxLength = 36, format = "uuid")
    private String invoiceGuid;

    @Schema(description = "The identifier assigned to the invoice by the law firm or vendor", example = "123", maxLength = 64)
    private String lawFirmInvoiceId;

    @Schema(description = "The Unique matter identifier", example = "AAA3AB81-EC4F-4F2D-B4B7-51DFB053249D", minLength = 36, maxLength = 36, format = "uuid")
    private String matterGuid;

    @Schema(description = "Client Matter Number, matter identifier set by Customer", required = true, example = "M18188957", maxLength = 64)
    private String matterNumber;

    @Schema(description = "Title of the matter", example = "Test Matter", maxLength = 255)
    private String matterTitle;

    /**
     * All four dates are stored as the given java.util.Date references and the getters return
     * those same objects, so a caller that mutates a returned Date changes this overview too.
     */
    @Schema(description = "The payment date", required = true)
    private Date invoiceDate;

    @Schema(description = "Date and time the invoice was submitted to CounselLink", required = true)
    private Date receivedDate;

    /**
     * Start and end dates bound the invoice's charge lines per the schema; only startDate is
     * marked required, so endDate may be null.
     */
    @Schema(description = "Date and time of the earliest charge line in the invoice", required = true)
    private Date startDate;

    @Schema(description = "Date and time of the latest charge line in the invoice")
    private Date endDate;

    @Schema(description = "The type of invoice", example = "Non-VAT", maxLength = 64)
    private String invoiceType;

    @Schema(description = "ISO 3 character currency code", required = true, example = "USD", minLength = 3, maxLength = 3)
    private String currency;

    /**
     * Amounts are BigDecimal, so decimal values are held exactly; the schema publishes them as
     * doubles that are multiples of 1E-6, so 560.000001 fits that rule while 560.0000001 does not.
     */
    @Schema(description = "Exchange rate to convert invoice amounts back to USD", required = true, minimum = "0", example = "1", type = "number", format = "double", multipleOf = 1E-6)
    private BigDecimal exchangeRate;

    /**
     * The net trio is filled from the netToPay constructor parameters; in the schema examples net
     * total 560 equals net expenses 20 plus net fees 540, but the class computes no totals and
     * never checks that they add up.
     */
    @Schema(description = "Exchange rate to convert invoice amounts back to USD", required = true, minimum = "0", example = "560", type = "number", format = "double", multipleOf = 1E-6)
    private BigDecimal netTotal;

    @Schema(description = "Exchange rate to convert invoice amounts back to USD", required = true, minimum = "0", example = "20", type = "number", format = "double", multipleOf = 1E-6)
    private BigDecimal netExpenses;

    @Schema(description = "Exchange rate to convert invoice amounts back to USD", required = true, minimum = "0", example = "540", type = "number", format = "double", multipleOf = 1E-6)
    private BigDecimal netFees;

    /**
     * Like the net trio, the three billed amounts are stored independently with nothing derived
     * from the others; of the three, only billedExpenses is marked required.
     */
    @Schema(description = "The invoice billed amount including discounts and taxes", minimum = "0", example = "560", type = "number", format = "double", multipleOf = 1E-6)
    private BigDecimal billedTotal;

    @Schema(description = "The invoice expense billed amount including discounts and taxes", required = true, minimum = "0", example = "20", type = "number", format = "double", multipleOf = 1E-6)
    private BigDecimal billedExpenses;

    @Schema(description = "The invoice fee billed amount including discounts and taxes", minimum = "0", example = "50", type = "number", format = "double", multipleOf = 1E-6)
    private BigDecimal billedFees;

    @Schema(description = "Invoice description entered by the law firm", example = "Test Invoice", maxLength = 15000)
    private String invoiceDescription;

    /**
     * Nullable Long like invoiceId; no constructor argument is ever converted or defaulted.
     */
    @Schema(description = "The numeric fee structure identifier", example = "3971", minLength = 1, maxLength = 9)
    private Long feeStructureId;

    @Schema(description = "The FastTrack early payment status of the invoice" , example = "NONE", maxLength = 32)
    private String earlyPaymentStatus;

    /**
     * Reachable only through setInvoiceSubmissionType; no constructor sets it, so it is null until
     * a caller assigns it.
     */
    @Schema(description = "The method of submitting the invoice", example = "ELECTRONIC", maxLength = 10)
    private InvoiceSubmissionType invoiceSubmissionType;

    @Schema(description = "Unique system generated law firm office identifier", example = "9c781a81-1c66-47ac-aa4f-9b6d9eb945aa", minLength = 36, maxLength = 36, format = "uuid")
    private String lawFirmOfficeGuid;

    /**
     * Set only by setLawFirmGuid, unlike lawFirmOfficeGuid, which the 24-argument constructor can
     * also fill.
     */
    @Schema(description = "Unique system generated law firm identifier", example = "c0d4d6b5-9b24-41d9-8c15-9b6d9eb945aa", minLength = 36, maxLength = 36, format = "uuid")
    private String lawFirmGuid;

    /**
     * workflowName comes from the 24-argument constructor or its setter, while workflowStatus can
     * only be set through setWorkflowStatus.
     */
    @Schema(description = "Name of the workflow event", example = "Automated Workflow", maxLength = 64)
    private String workflowName;

    @Schema(description = "Name of the current workflow step", example = "Approved", maxLength = 255)
    private String workflowStatus;

    /**
     * A Boolean, so it has three states: null when never set, which differs from an explicit
     * false.
     */
    @Schema(description = "Invoice has at least one approval")
    private Boolean approved;

    /**
     * The three vendor fields have no constructor parameters and stay null until their setters are
     * called.
     */
    @Schema(description = "Vendor ID set at the Law Firm Office Additional Information", example = "323413", maxLength = 255)
    private String vendorId;

    @Schema(description = "Vendor Location set at the Law Firm Office Additional Information", example = "New York Office", maxLength = 255)
    private String vendorLocation;

    @Schema(description = "FastTrack Vendor ID set at the Law Firm Office Additional Information", example = "4324", maxLength = 255)
    private String fastTrackVendorId;

    private List<InvoiceApprovalDetail> approvals;

    public InvoiceOverview() {
        // no-argument constructor for deserialization
    }

    /**
     * Delegates to the 22-argument constructor with a null earlyPaymentStatus, so every field
     * after feeStructureId stays null.
     */
    public InvoiceOverview(
            final Long invoiceId,
            final String invoiceGuid,
            final String lawFirmInvoiceId,
            final String matterGuid,
            final String matterNumber,
            final String matterTitle,
            final Date invoiceDate,
            final Date receivedDate,
            final Date startDate,
            final Date endDate,
            final String invoiceType,
            final String currency,
            final BigDecimal exchangeRate,
            final BigDecimal netToPayTotal,
            final BigDecimal netToPayExpense,
            final BigDecimal netToPayFees,
            final BigDecimal billedTotal,
            final BigDecimal billedExpenses,
            final BigDecimal billedFees,
            final String invoiceDescription,
            final Long feeStructureId) {

        this(invoiceId, invoiceGuid, lawFirmInvoiceId, matterGuid, matterNumber, matterTitle, invoiceDate, receivedDate,
                startDate, endDate, invoiceType, currency, exchangeRate, netToPayTotal, netToPayExpense, netToPayFees, billedTotal,
                billedExpenses, billedFees, invoiceDescription, feeStructureId, null);

    }

    /**
     * Assigns the first 22 fields by position; with so many adjacent String, Date and BigDecimal
     * parameters, passing netToPayFees before netToPayExpense compiles but fills the wrong fields.
     */
    public InvoiceOverview(
            final Long invoiceId,
            final String invoiceGuid,
            final String lawFirmInvoiceId,
            final String matterGuid,
            final String matterNumber,
            final String matterTitle,
            final Date invoiceDate,
            final Date receivedDate,
            final Date startDate,
            final Date endDate,
            final String invoiceType,
            final String currency,
            final BigDecimal exchangeRate,
            final BigDecimal netToPayTotal,
            final BigDecimal netToPayExpense,
            final BigDecimal netToPayFees,
            final BigDecimal billedTotal,
            final BigDecimal billedExpenses,
            final BigDecimal billedFees,
            final String invoiceDescription,
            final Long feeStructureId,
            final String earlyPaymentStatus) {

        this.invoiceId = invoiceId;
        this.invoiceGuid = invoiceGuid;
        this.lawFirmInvoiceId = lawFirmInvoiceId;
        this.matterGuid = matterGuid;
        this.matterNumber = matterNumber;
        this.matterTitle = matterTitle;
        this.invoiceDate = invoiceDate;
        this.receivedDate = receivedDate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.invoiceType = invoiceType;
        this.currency = currency;
        this.exchangeRate = exchangeRate;
        // The netToPay parameters land in the netTotal, netExpenses and netFees fields, which are
        // the names the getters expose.
        this.netTotal = netToPayTotal;
        this.netExpenses = netToPayExpense;
        this.netFees = netToPayFees;
        this.billedTotal = billedTotal;
        this.billedExpenses = billedExpenses;
        this.billedFees = billedFees;
        this.invoiceDescription = invoiceDescription;
        this.feeStructureId = feeStructureId;
        this.earlyPaymentStatus = earlyPaymentStatus;

    }

    /**
     * Repeats the 22-argument assignments rather than delegating, then adds lawFirmOfficeGuid and
     * workflowName; any new core field must therefore be assigned in both this constructor and the
     * 22-argument one.
     */
    public InvoiceOverview(
            final Long invoiceId,
            final String invoiceGuid,
            final String lawFirmInvoiceId,
            final String matterGuid,
            final String matterNumber,
            final String matterTitle,
            final Date invoiceDate,
            final Date receivedDate,
            final Date startDate,
            final Date endDate,
            final String invoiceType,
            final String currency,
            final BigDecimal exchangeRate,
            final BigDecimal netToPayTotal,
            final BigDecimal netToPayExpense,
            final BigDecimal netToPayFees,
            final BigDecimal billedTotal,
            final BigDecimal billedExpenses,
            final BigDecimal billedFees,
            final String invoiceDescription,
            final Long feeStructureId,
            final String earlyPaymentStatus,
            final String lawFirmOfficeGuid,
            final String workflowName) {

        this.invoiceId = invoiceId;
        this.invoiceGuid = invoiceGuid;
        this.lawFirmInvoiceId = lawFirmInvoiceId;
        this.matterGuid = matterGuid;
        this.matterNumber = matterNumber;
        this.matterTitle = matterTitle;
        this.invoiceDate = invoiceDate;
        this.receivedDate = receivedDate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.invoiceType = invoiceType;
        this.currency = currency;
        this.exchangeRate = exchangeRate;
        this.netTotal = netToPayTotal;
        this.netExpenses = netToPayExpense;
        this.netFees = netToPayFees;
        this.billedTotal = billedTotal;
        this.billedExpenses = billedExpenses;
        this.billedFees = billedFees;
        this.invoiceDescription = invoiceDescription;
        this.feeStructureId = feeStructureId;
        this.earlyPaymentStatus = earlyPaymentStatus;
        this.lawFirmOfficeGuid = lawFirmOfficeGuid;
        this.workflowName = workflowName;

    }

    /**
     * The core fields up to feeStructureId have getters but no setters, so once built they change
     * only by constructing a new object; from earlyPaymentStatus on, every field also has a
     * setter.
     */
    public String getInvoiceGuid() {
        return this.invoiceGuid;
    }

    public String getLawFirmInvoiceId() {
        return this.lawFirmInvoiceId;
    }

    public String getMatterGuid() {
        return this.matterGuid;
    }

    public String getMatterNumber() {
        return this.matterNumber;
    }

    public String getMatterTitle() {
        return this.matterTitle;
    }

    public Date getInvoiceDate() {
        return this.invoiceDate;
    }

    public Date getReceivedDate() {
        return this.receivedDate;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public String getCurrency() {
        return this.currency;
    }

    public BigDecimal getExchangeRate() {
        return this.exchangeRate;
    }

    public BigDecimal getNetTotal() {
        return this.netTotal;
    }

    public BigDecimal getNetExpenses() {
        return this.netExpenses;
    }

    public BigDecimal getNetFees() {
        return this.netFees;
    }

    public String getInvoiceDescription() {
        return this.invoiceDescription;
    }

    public Long getFeeStructureId() {
        return this.feeStructureId;
    }

    public BigDecimal getBilledTotal() {
        return this.billedTotal;
    }

    public BigDecimal getBilledExpenses() {
        return this.billedExpenses;
    }

    public BigDecimal getBilledFees() {
        return this.billedFees;
    }

    public Long getInvoiceId() {
        return this.invoiceId;
    }

    public String getEarlyPaymentStatus() {
        return this.earlyPaymentStatus;
    }

    /**
     * Lets a caller fill or replace the early payment status after using the 21-argument
     * constructor, which leaves it null.
     */
    public void setEarlyPaymentStatus(String earlyPaymentStatus) {
        this.earlyPaymentStatus = earlyPaymentStatus;
    }

    public InvoiceSubmissionType getInvoiceSubmissionType() {
        return this.invoiceSubmissionType;
    }

    public void setInvoiceSubmissionType(InvoiceSubmissionType invoiceSubmissionType) {
        this.invoiceSubmissionType = invoiceSubmissionType;
    }

    public String getLawFirmOfficeGuid() {
        return this.lawFirmOfficeGuid;
    }

    public void setLawFirmOfficeGuid(String lawFirmOfficeGuid) {
        this.lawFirmOfficeGuid = lawFirmOfficeGuid;
    }

    public String getWorkflowName() {
        return this.workflowName;
    }

    public void setWorkflowName(String workflowName) {
        this.workflowName = workflowName;
    }

    public String getWorkflowStatus() {
        return this.workflowStatus;
    }

    public void setWorkflowStatus(String workflowStatus) {
        this.workflowStatus = workflowStatus;
    }

    public Boolean getApproved() {
        return this.approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public String getVendorId() {
        return this.vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorLocation() {
        return this.vendorLocation;
    }

    public void setVendorLocation(String vendorLocation) {
        this.vendorLocation = vendorLocation;
    }

    public String getFastTrackVendorId() {
        return this.fastTrackVendorId;
    }

    public void setFastTrackVendorId(String fastTrackVendorId) {
        this.fastTrackVendorId = fastTrackVendorId;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * overview's approvals.
     */
    public List<InvoiceApprovalDetail> getApprovals() {
        return this.approvals;
    }

    public void setApprovals(List<InvoiceApprovalDetail> approvals) {
        this.approvals = approvals;
    }

    public String getLawFirmGuid() {
        return this.lawFirmGuid;
    }

    public void setLawFirmGuid(String lawFirmGuid) {
        this.lawFirmGuid = lawFirmGuid;
    }
}
