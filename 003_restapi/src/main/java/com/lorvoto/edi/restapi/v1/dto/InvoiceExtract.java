/*
 * Carries one extracted invoice record: invoice and matter identifiers, several invoice dates,
 * currency and exchange rate, approver details, and billed, adjusted, taxed, paid and net amounts
 * kept as separate fee and expense figures. No constructor takes values, so each field starts at
 * its Java default or initializer, is filled through its setter and is read back through its
 * getter. The class does no arithmetic or validation, so combined figures such as netAmount and
 * totalAmount hold only what a caller put there. Jackson annotations and two setters named
 * differently from their getters decide which properties appear in the JSON form.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends Notification, so an instance serialized by the API carries whatever that base class
 * holds alongside the invoice fields listed here.
 */
public class InvoiceExtract extends Notification {
    /**
     * invoiceExtractionId, invoiceId and invoiceGuid are separate strings that the class never
     * relates to one another; setting one leaves the others untouched.
     */
    private String invoiceExtractionId;
    private String invoiceId;
    private String invoiceGuid;
    private String invoiceNumber;
    /**
     * The seven Date fields are independent mutable java.util.Date references. Nothing orders
     * them, so an end date earlier than the start date is stored as given. Each getter hands back
     * the very object its setter received, so later changes to that object show through.
     */
    private Date invoiceDate;
    private Date invoiceStartDate;
    private Date invoiceEndDate;
    private Date invoiceSentDate;
    private Date invoiceCreatedDate;
    private Date invoiceActivatedDate;
    private Date invoiceScheduledDate;
    /**
     * matterId, matterGuid, matterTitle and matterNumber are kept independently of the invoice
     * identifiers above; nothing checks that they describe the same matter.
     */
    private String matterId;
    private String matterGuid;
    private String matterTitle;
    private String matterNumber;
    private String currencyCode;
    /**
     * Kept next to currencyCode but never applied here; no amount in this class is multiplied or
     * converted by it.
     */
    private BigDecimal exchangeRate;
    private String chargeDescription;
    private BigDecimal chargeUnit;
    private String workflowId;
    private String rulesetId;
    private String feeStructureId;
    private String feeStructureName;
    /**
     * Boxed Long, so an unset client reads as null, whereas eventId below reads as 0.
     */
    private Long clientId;
    private String lawFirmId;
    private String lawFirmInvoiceId;
    private String lawOfficeId;
    private String lawOfficeName;
    /**
     * The approver fields are independent values alongside approvedDate; nothing ties them to one
     * another, so any subset may be set.
     */
    private Date approvedDate;
    private String approverName;
    private String approverId;
    private String approverEmail;
    private String approverLoginId;
    /**
     * Fee and expense amounts come in pairs, with combined figures such as costShareAmount,
     * netAmount and totalAmount in their own fields. Nothing sums the pairs, so setting feeTax to
     * 10 and expenseTax to 5 leaves every total unchanged rather than adding 15.
     */
    private BigDecimal feeBilled;
    private BigDecimal expenseBilled;
    private BigDecimal feeInvoiceAdjustment;
    private BigDecimal expenseInvoiceAdjustment;
    private BigDecimal feeClientAdjustment;
    private BigDecimal expenseClientAdjustment;
    private BigDecimal feeTax;
    private BigDecimal expenseTax;
    /**
     * The two allocation fields are filled by setFeePaidToDate and setExpensePaidToDate, not by
     * setters named after the fields.
     */
    private BigDecimal feeAllocationAmount;
    private BigDecimal expenseAllocationAmount;
    private BigDecimal costShareAmount;
    private BigDecimal netAmount;
    private BigDecimal promptPayAmount;
    private BigDecimal wastingOverageAmount;
    private BigDecimal totalAmount;
    /**
     * The exp- and fee-prefixed fields below repeat the fee and expense split under shorter names,
     * each with its own getter and setter. They are not linked to the longer-named fields above,
     * so costShareAmount does not change when expCostShare or feeCostShare is set.
     */
    private BigDecimal expCostShare;
    private BigDecimal feeCostShare;
    private BigDecimal expFlatInvoiceAdj;
    private BigDecimal feeFlatInvoiceAdj;
    private BigDecimal expFlatInvoiceAdjTaxAmount;
    private BigDecimal feeFlatInvoiceAdjTaxAmount;
    private BigDecimal expPromptPay;
    private BigDecimal feePromptPay;
    private BigDecimal feeReco;
    private BigDecimal expReco;
    private BigDecimal expWastingOverage;
    private BigDecimal feeWastingOverage;
    /**
     * Initialized to an empty HashMap so the getter returns a non-null map until a setter replaces
     * it; the matter map on the next line works the same way.
     */
    private Map<String, String> invoiceUcdfTextFieldValues = new HashMap<>();
    private Map<String, String> matterUcdfTextFieldValues = new HashMap<>();
    private String clientOfficeName;
    private String clientOfficeId;
    private BigDecimal totalChargeUnits;
    /**
     * Maps a String key to a list of rows, each row a map from String to UCDFCell. Unlike the two
     * text maps it has no initializer, so its getter returns null until it is set.
     */
    private Map<String, List<Map<String, UCDFCell>>> lawOfficeTableUCDFs;
    /**
     * Primitive int, so an unset event id and an explicit 0 look the same to readers of this
     * object.
     */
    private int eventId;
    
    public Map<String, List<Map<String, UCDFCell>>> getLawOfficeTableUCDFs() {
		return lawOfficeTableUCDFs;
	}

	/**
	 * Stores the caller's map itself rather than a copy, so later edits to that map or its lists
	 * appear in this object.
	 */
	public void setLawOfficeTableUCDFs(Map<String, List<Map<String, UCDFCell>>> lawOfficeTableUCDFs) {
		this.lawOfficeTableUCDFs = lawOfficeTableUCDFs;
	}

    public String getInvoiceExtractionId() {
		return invoiceExtractionId;
	}

	public void setInvoiceExtractionId(String invoiceExtractionId) {
		this.invoiceExtractionId = invoiceExtractionId;
	}

	public String getMatterNumber() {
		return matterNumber;
	}

	public void setMatterNumber(final String matterNumber) {
		this.matterNumber = matterNumber;
	}

	public String getFeeStructureName() {
		return feeStructureName;
	}

	public void setFeeStructureName(String feeStructureName) {
		this.feeStructureName = feeStructureName;
	}

    /**
     * Jackson leaves workflowId out of the JSON it writes for this object, while Java code can
     * still set and read it through these accessors.
     */
    @JsonIgnore
    public String getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(final String workflowId) {
        this.workflowId = workflowId;
    }

    /**
     * Same treatment as workflowId: hidden from Jackson output but still available to Java
     * callers.
     */
    @JsonIgnore
    public String getRulesetId() {
        return rulesetId;
    }

    public void setRulesetId(final String rulesetId) {
        this.rulesetId = rulesetId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(final Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(final BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(final Long clientId) {
        this.clientId = clientId;
    }

    public void setLawOfficeName(String lawOfficeName) {
        this.lawOfficeName = lawOfficeName;
    }

    public void setFeeBilled(BigDecimal feeBilled) {
        this.feeBilled = feeBilled;
    }

    public void setExpenseBilled(BigDecimal expenseBilled) {
        this.expenseBilled = expenseBilled;
    }

    public void setFeeInvoiceAdjustment(BigDecimal feeInvoiceAdjustment) {
        this.feeInvoiceAdjustment = feeInvoiceAdjustment;
    }

    public void setExpenseInvoiceAdjustment(BigDecimal expenseInvoiceAdjustment) {
        this.expenseInvoiceAdjustment = expenseInvoiceAdjustment;
    }

    public void setFeeClientAdjustment(BigDecimal feeClientAdjustment) {
        this.feeClientAdjustment = feeClientAdjustment;
    }

    public void setExpenseClientAdjustment(BigDecimal expenseClientAdjustment) {
        this.expenseClientAdjustment = expenseClientAdjustment;
    }

    public void setFeeTax(BigDecimal feeTax) {
        this.feeTax = feeTax;
    }

    public void setExpenseTax(BigDecimal expenseTax) {
        this.expenseTax = expenseTax;
    }

    /**
     * With default Jackson naming this setter forms a property called feePaidToDate, while the
     * getter getFeeAllocationAmount forms feeAllocationAmount. The value therefore leaves as
     * feeAllocationAmount in output, and input under feePaidToDate also lands in this field.
     */
    public void setFeePaidToDate(BigDecimal feeAllocationAmount) {
        this.feeAllocationAmount = feeAllocationAmount;
    }

    /**
     * Mirrors setFeePaidToDate for expenses: it writes expenseAllocationAmount, which is read back
     * through getExpenseAllocationAmount.
     */
    public void setExpensePaidToDate(BigDecimal expenseAllocationAmount) {
        this.expenseAllocationAmount = expenseAllocationAmount;
    }

    public void setCostShareAmount(BigDecimal costShareAmount) {
        this.costShareAmount = costShareAmount;
    }

    /**
     * Stores netAmount as given; it is not recomputed from billed amounts, adjustments, tax or
     * allocations, and nothing here keeps it consistent with those fields.
     */
    public void setNetAmount(BigDecimal netAmount) {
        this.netAmount = netAmount;
    }
    public void setPromptPayAmount(BigDecimal promptPayAmount) {
        this.promptPayAmount = promptPayAmount;
    }

    public void setWastingOverageAmount(BigDecimal wastingOverageAmount) {
        this.wastingOverageAmount = wastingOverageAmount;
    }

    public BigDecimal getExpCostShare() {
		return expCostShare;
	}

	public void setExpCostShare(BigDecimal expCostShare) {
		this.expCostShare = expCostShare;
	}

	public BigDecimal getFeeCostShare() {
		return feeCostShare;
	}

	public void setFeeCostShare(BigDecimal feeCostShare) {
		this.feeCostShare = feeCostShare;
	}

	public BigDecimal getExpFlatInvoiceAdj() {
		return expFlatInvoiceAdj;
	}

	public void setExpFlatInvoiceAdj(BigDecimal expFlatInvoiceAdj) {
		this.expFlatInvoiceAdj = expFlatInvoiceAdj;
	}

	public BigDecimal getFeeFlatInvoiceAdj() {
		return feeFlatInvoiceAdj;
	}

	public void setFeeFlatInvoiceAdj(BigDecimal feeFlatInvoiceAdj) {
		this.feeFlatInvoiceAdj = feeFlatInvoiceAdj;
	}

	public BigDecimal getExpFlatInvoiceAdjTaxAmount() {
		return expFlatInvoiceAdjTaxAmount;
	}

	public void setExpFlatInvoiceAdjTaxAmount(BigDecimal expFlatInvoiceAdjTaxAmount) {
		this.expFlatInvoiceAdjTaxAmount = expFlatInvoiceAdjTaxAmount;
	}

	public BigDecimal getFeeFlatInvoiceAdjTaxAmount() {
		return feeFlatInvoiceAdjTaxAmount;
	}

	public void setFeeFlatInvoiceAdjTaxAmount(BigDecimal feeFlatInvoiceAdjTaxAmount) {
		this.feeFlatInvoiceAdjTaxAmount = feeFlatInvoiceAdjTaxAmount;
	}

	public BigDecimal getExpPromptPay() {
		return expPromptPay;
	}

	public void setExpPromptPay(BigDecimal expPromptPay) {
		this.expPromptPay = expPromptPay;
	}

	public BigDecimal getFeePromptPay() {
		return feePromptPay;
	}

	public void setFeePromptPay(BigDecimal feePromptPay) {
		this.feePromptPay = feePromptPay;
	}

	public BigDecimal getFeeReco() {
		return feeReco;
	}

	public void setFeeReco(BigDecimal feeReco) {
		this.feeReco = feeReco;
	}

	public BigDecimal getExpReco() {
		return expReco;
	}

	public void setExpReco(BigDecimal expReco) {
		this.expReco = expReco;
	}

	public BigDecimal getExpWastingOverage() {
		return expWastingOverage;
	}

	public void setExpWastingOverage(BigDecimal expWastingOverage) {
		this.expWastingOverage = expWastingOverage;
	}

	public BigDecimal getFeeWastingOverage() {
		return feeWastingOverage;
	}

	public void setFeeWastingOverage(BigDecimal feeWastingOverage) {
		this.feeWastingOverage = feeWastingOverage;
	}

	/**
	 * totalAmount is likewise taken as given, independent of netAmount and of promptPayAmount or
	 * wastingOverageAmount.
	 */
	public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public void setFeeStructureId(String feeStructureId) {
        this.feeStructureId = feeStructureId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setMatterTitle(String matterTitle) {
        this.matterTitle = matterTitle;
    }

    public void setInvoiceStartDate(Date invoiceStartDate) {
        this.invoiceStartDate = invoiceStartDate;
    }

    public void setInvoiceEndDate(Date invoiceEndDate) {
        this.invoiceEndDate = invoiceEndDate;
    }

    public void setLawFirmInvoiceId(String lawFirmInvoiceId) {
        this.lawFirmInvoiceId = lawFirmInvoiceId;
    }

    public void setLawOfficeId(String lawOfficeId) {
        this.lawOfficeId = lawOfficeId;
    }

    public String getChargeDescription() {
        return chargeDescription;
    }

    public void setChargeDescription(String chargeDescription) {
        this.chargeDescription = chargeDescription;
    }

    public BigDecimal getChargeUnit() {
        return chargeUnit;
    }

    public void setChargeUnit(BigDecimal chargeUnit) {
        this.chargeUnit = chargeUnit;
    }

    public Date getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(Date approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public String getLawOfficeName() {
        return lawOfficeName;
    }

    public BigDecimal getFeeBilled() {
        return feeBilled;
    }

    public BigDecimal getExpenseBilled() {
        return expenseBilled;
    }

    public BigDecimal getFeeInvoiceAdjustment() {
        return feeInvoiceAdjustment;
    }

    public BigDecimal getExpenseInvoiceAdjustment() {
        return expenseInvoiceAdjustment;
    }

    public BigDecimal getFeeClientAdjustment() {
        return feeClientAdjustment;
    }

    public BigDecimal getExpenseClientAdjustment() {
        return expenseClientAdjustment;
    }

    public BigDecimal getFeeTax() {
        return feeTax;
    }

    public BigDecimal getExpenseTax() {
        return expenseTax;
    }

    /**
     * Readers of the fee allocation amount go through this getter; there is no getFeePaidToDate,
     * so the paid-to-date name exists only on the setter side.
     */
    public BigDecimal getFeeAllocationAmount() {
        return feeAllocationAmount;
    }

    public BigDecimal getExpenseAllocationAmount() {
        return expenseAllocationAmount;
    }

    public BigDecimal getCostShareAmount() {
        return costShareAmount;
    }

    public BigDecimal getNetAmount() {
        return netAmount;
    }

    public BigDecimal getPromptPayAmount() {
        return promptPayAmount;
    }

    public BigDecimal getWastingOverageAmount() {
        return wastingOverageAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public String getMatterId() {
        return matterId;
    }

    public String getFeeStructureId() {
        return feeStructureId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getMatterTitle() {
        return matterTitle;
    }

    public Date getInvoiceStartDate() {
        return invoiceStartDate;
    }

    public Date getInvoiceEndDate() {
        return invoiceEndDate;
    }

    public String getLawFirmInvoiceId() {
        return lawFirmInvoiceId;
    }

    public String getLawOfficeId() {
        return lawOfficeId;
    }

    public String getInvoiceGuid()
    {
        return invoiceGuid;
    }

    public void setInvoiceGuid(final String invoiceGuid)
    {
        this.invoiceGuid = invoiceGuid;
    }

    public String getMatterGuid()
    {
        return matterGuid;
    }

    public void setMatterGuid(final String matterGuid)
    {
        this.matterGuid = matterGuid;
    }

    public String getLawFirmId()
    {
        return lawFirmId;
    }

    public void setLawFirmId(final String lawFirmId)
    {
        this.lawFirmId = lawFirmId;
    }

    /**
     * Replaces the initial empty map with the caller's reference; passing null makes
     * getInvoiceUcdfTextFieldValues return null instead of an empty map.
     */
    public void setInvoiceUcdfTextFieldValues(Map<String, String> invoiceUcdfTextFieldValues) {
        this.invoiceUcdfTextFieldValues = invoiceUcdfTextFieldValues;
    }

    public void setMatterUcdfTextFieldValues(Map<String, String> matterUcdfTextFieldValues) {
        this.matterUcdfTextFieldValues = matterUcdfTextFieldValues;
    }

    /**
     * Returns the stored map itself, so a caller can add entries through it without calling the
     * setter, and those entries become part of this object.
     */
    public Map<String, String> getInvoiceUcdfTextFieldValues() {
        return invoiceUcdfTextFieldValues;
    }

    public Map<String, String> getMatterUcdfTextFieldValues() {
        return matterUcdfTextFieldValues;
    }
    
    public String getApproverId() {
    	return approverId;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    public String getApproverEmail() {
        return approverEmail;
    }

    public void setApproverEmail(String approverEmail) {
        this.approverEmail = approverEmail;
    }

    public String getApproverLoginId() {
        return approverLoginId;
    }

    public void setApproverLoginId(String approverLoginId) {
        this.approverLoginId = approverLoginId;
    }

    public void setClientOfficeName(String clientOfficeName) {
        this.clientOfficeName = clientOfficeName;
    }

    public void setClientOfficeId(String clientOfficeId) {
        this.clientOfficeId = clientOfficeId;
    }

    public String getClientOfficeName() {
        return clientOfficeName;
    }

    public String getClientOfficeId() {
        return clientOfficeId;
    }

    /**
     * totalChargeUnits is held separately from chargeUnit and is not summed from it; the caller
     * supplies both.
     */
    public void setTotalChargeUnits(BigDecimal totalChargeUnits) {
        this.totalChargeUnits = totalChargeUnits;
    }

    public BigDecimal getTotalChargeUnits() {
        return totalChargeUnits;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public Date getInvoiceSentDate() {
        return invoiceSentDate;
    }

    public void setInvoiceSentDate(Date invoiceSentDate) {
        this.invoiceSentDate = invoiceSentDate;
    }

    public Date getInvoiceCreatedDate() {
        return invoiceCreatedDate;
    }

    public void setInvoiceCreatedDate(Date invoiceCreatedDate) {
        this.invoiceCreatedDate = invoiceCreatedDate;
    }

    public Date getInvoiceActivatedDate() {
        return invoiceActivatedDate;
    }

    public void setInvoiceActivatedDate(Date invoiceActivatedDate) {
        this.invoiceActivatedDate = invoiceActivatedDate;
    }

    public Date getInvoiceScheduledDate() {
        return invoiceScheduledDate;
    }

    public void setInvoiceScheduledDate(Date invoiceScheduledDate) {
        this.invoiceScheduledDate = invoiceScheduledDate;
    }

}
