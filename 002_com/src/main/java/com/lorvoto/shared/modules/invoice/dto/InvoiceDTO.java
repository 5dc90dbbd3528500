/*
 * Holds one invoice's data as a flat set of private fields. Each field has a plain getter and
 * setter, so Jackson can write the object to JSON and read it back, and code can pass it between
 * layers. Each accessor touches only its own field. The two exceptions are getLegalBillTypeCode
 * and getLegalBillTypeDesc, which derive their values from invoiceType on every call, so no call
 * order has to be kept. Null object-typed values are left out of the JSON, but the primitive
 * booleans are always written. Every String setter carries @SanitizeHtml, and the invoiceEvents
 * list is kept out of JSON in both directions.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.invoice.enums.InvoiceChargeType;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.security.SanitizeHtml;
import com.lorvoto.shared.security.Securable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * NON_NULL makes Jackson skip every property whose value is null. A freshly built instance has all
 * its object fields null, and both derived getters also return null. Such an instance therefore
 * serializes to just the ten boolean properties, all false. A reader cannot tell an unset value
 * from one that was explicitly null, because both are simply absent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvoiceDTO implements Securable {

    private Long id;
    private Long matterId;
    private String lawfirmLegalBillId;
    private Long lawfirmId;
    private Long lawfirmOfficeId;
    private String lawfirmName;
    private String statusId;
    private Date statusDate;
    private String currencyId;
    private String currencyDescription;
    /**
     * This is a primitive boolean, so it defaults to false and is never null. NON_NULL therefore
     * never drops it from the JSON. The same holds for the other nine boolean fields.
     */
    private boolean createdByClient;
    @JsonIgnore
    private List<InvoiceEventDTO> invoiceEvents;
    private Date lawfirmBillDate;
    private Long feeStructureId;
    private String feeStructureDesc;
    private Integer paymentNumber;
    private String revenueEventId;
    private Date finalEditDate;
    private String caseId;
    private String statusDesc;
    private Long batchId;
    private Date uploadDate;
    /**
     * preferredExchRate, batchExchangeRate and invoiceToMatterExchangeRate are Long, so they hold
     * whole numbers only. lawfirmExchangeRate and exchangeRate are BigDecimal and keep a
     * fractional scale. Moving a value between the two kinds needs an explicit conversion, and
     * nothing here converts or compares them.
     */
    private Long preferredExchRate;
    private Long batchExchangeRate;
    private BigDecimal lawfirmExchangeRate;
    private Date dueDate;
    private Date lastApprovalDate;
    /**
     * promptPayExpirationDate and promptPayExpirationInDays are stored independently. Setting one
     * never changes the other, and nothing in this class keeps them in step.
     */
    private Date promptPayExpirationDate;
    /**
     * Jackson does not see private fields by default, so the JSON name of this and the other
     * is-prefixed boolean fields comes from the accessor, not the field. For example,
     * getUserDueDate and setUserDueDate give the key userDueDate, never isUserDueDate. Renaming an
     * accessor therefore changes the JSON key.
     */
    private boolean isUserDueDate;
    private Date invoiceStartDate;
    private Date invoiceEndDate;
    private String invoiceDesc;
    /**
     * invoiceType is the only source of the derived legalBillTypeCode and legalBillTypeDesc
     * values. When it is null, all three are missing from the JSON.
     */
    private InvoiceType invoiceType;
    private Long parentLegalBillId;
    private String matterTitle;
    private String matterGuid;
    private Long matterTypeId;
    private String matterStatusId;
    private String matterCurrencyId;
    private Long invoiceToMatterExchangeRate;
    private Long scanKey;
    private boolean isThresholdWarning;
    private Long invoiceWorkflowId;
    private Long invoiceRuleSetId;
    private boolean isRequireReview;
    private String invoiceGuid;
    private String lawfirmGuid;
    private String lawfirmOfficeGuid;
    private boolean isRoundTaxItemTotals;
    private Long clientId;
    private boolean isFeeLocked;
    private boolean isExpLocked;
    private Integer maxExpAppeals;
    private Integer maxFeeAppeals;
    private Date generalLedgerFiscalDate;
    private InvoiceChargeType chargeDefaultFilter;
    private Integer promptPayExpirationInDays;
    private boolean isFinalInvoice;
    private boolean isFastTrack;
    private BigDecimal exchangeRate;
    private String fileFormat;
    private Long taskOwnerId;
    private String workflowTaskName;
    private String workflowTaskTypeCode;
    private String workflowTaskId;
    private String fastTrackStatus;
    private String batchCurrencyId;

    private Date workflowExpirationDate;
    private boolean isActivationInProcess;

    /**
     * A new instance returns null here until setId is called. Under NON_NULL the id is then
     * omitted from the JSON.
     */
    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public String getLawfirmLegalBillId() {
        return lawfirmLegalBillId;
    }

    @SanitizeHtml
    public void setLawfirmLegalBillId(String lawfirmLegalBillId) {
        this.lawfirmLegalBillId = lawfirmLegalBillId;
    }

    public Long getLawfirmId() {
        return lawfirmId;
    }

    public void setLawfirmId(Long lawfirmId) {
        this.lawfirmId = lawfirmId;
    }

    public Long getLawfirmOfficeId() {
        return lawfirmOfficeId;
    }

    public void setLawfirmOfficeId(Long lawfirmOfficeId) {
        this.lawfirmOfficeId = lawfirmOfficeId;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    @SanitizeHtml
    public void setLawfirmName(String lawfirmName) {
        this.lawfirmName = lawfirmName;
    }

    public String getStatusId() {
        return statusId;
    }

    @SanitizeHtml
    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    /**
     * Like the other Date getters, this returns the stored Date object itself, not a copy. A
     * caller that calls setTime on it changes this DTO. Likewise, the setter keeps the caller's
     * object, so later changes to that object show here.
     */
    public Date getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    @SanitizeHtml
    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyDescription() {
        return currencyDescription;
    }

    @SanitizeHtml
    public void setCurrencyDescription(String currencyDescription) {
        this.currencyDescription = currencyDescription;
    }

    /**
     * Jackson accepts a get prefix on a boolean getter just as it does is. The JSON key is
     * createdByClient, and because the field is primitive the key is written even when its value
     * is false.
     */
    public boolean getCreatedByClient() {
        return createdByClient;
    }

    public void setCreatedByClient(boolean createdByClient) {
        this.createdByClient = createdByClient;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes events changes this object.
     * The list stays usable from Java even though it is hidden from JSON.
     */
    public List<InvoiceEventDTO> getInvoiceEvents() {
        return invoiceEvents;
    }

    public Date getLawfirmBillDate() {
        return lawfirmBillDate;
    }

    public void setLawfirmBillDate(Date lawfirmBillDate) {
        this.lawfirmBillDate = lawfirmBillDate;
    }

    public Long getFeeStructureId() {
        return feeStructureId;
    }

    public void setFeeStructureId(Long feeStructureId) {
        this.feeStructureId = feeStructureId;
    }

    public String getFeeStructureDesc() {
        return feeStructureDesc;
    }

    @SanitizeHtml
    public void setFeeStructureDesc(String feeStructureDesc) {
        this.feeStructureDesc = feeStructureDesc;
    }

    public Integer getPaymentNumber() {
        return paymentNumber;
    }

    public void setPaymentNumber(Integer paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public String getRevenueEventId() {
        return revenueEventId;
    }

    @SanitizeHtml
    public void setRevenueEventId(String revenueEventId) {
        this.revenueEventId = revenueEventId;
    }

    public Date getFinalEditDate() {
        return this.finalEditDate;
    }

    public void setFinalEditDate(Date finalEditDate) {
        this.finalEditDate = finalEditDate;
    }

    public String getCaseId() {
        return caseId;
    }

    @SanitizeHtml
    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public Long getBatchId() {
        return batchId;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    public Date getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(Date uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    @SanitizeHtml
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public Integer getMaxExpAppeals() {
        return maxExpAppeals;
    }

    public void setMaxExpAppeals(Integer maxExpAppeals) {
        this.maxExpAppeals = maxExpAppeals;
    }

    public Integer getMaxFeeAppeals() {
        return maxFeeAppeals;
    }

    public void setMaxFeeAppeals(Integer maxFeeAppeals) {
        this.maxFeeAppeals = maxFeeAppeals;
    }

    /**
     * Exposes the field isFeeLocked under the JSON key feeLocked. setFeeLocked binds that same key
     * back to the field on input.
     */
    public boolean getFeeLocked() {
        return isFeeLocked;
    }

    public void setFeeLocked(boolean feeLocked) {
        isFeeLocked = feeLocked;
    }

    public boolean getExpLocked() {
        return isExpLocked;
    }

    public void setExpLocked(boolean expLocked) {
        isExpLocked = expLocked;
    }

    public String getBatchCurrencyId() {
        return batchCurrencyId;
    }

    @SanitizeHtml
    public void setBatchCurrencyId(String batchCurrencyId) {
        this.batchCurrencyId = batchCurrencyId;
    }

    /**
     * Unlike the boolean getters, this and the other Long getters return null when nothing was
     * set. A caller that unboxes the result to long without checking would throw.
     */
    public Long getBatchExchangeRate() {
        return batchExchangeRate;
    }

    public void setBatchExchangeRate(Long batchExchangeRate) {
        this.batchExchangeRate = batchExchangeRate;
    }

    public Long getPreferredExchRate() {
        return preferredExchRate;
    }

    public void setPreferredExchRate(Long preferredExchRate) {
        this.preferredExchRate = preferredExchRate;
    }

    /**
     * The value is returned exactly as stored. No scale or rounding is applied in this class.
     */
    public BigDecimal getLawfirmExchangeRate() {
        return this.lawfirmExchangeRate;
    }

    public void setLawfirmExchangeRate(BigDecimal lawfirmExchangeRate) {
        this.lawfirmExchangeRate = lawfirmExchangeRate;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public Date getLastApprovalDate() {
        return lastApprovalDate;
    }

    public void setLastApprovalDate(Date lastApprovalDate) {
        this.lastApprovalDate = lastApprovalDate;
    }

    public Date getPromptPayExpirationDate() {
        return promptPayExpirationDate;
    }

    public void setPromptPayExpirationDate(Date promptPayExpirationDate) {
        this.promptPayExpirationDate = promptPayExpirationDate;
    }

    /**
     * The getter and setter drop the is prefix of the field name, so JSON uses userDueDate.
     */
    public boolean getUserDueDate() {
        return isUserDueDate;
    }

    public void setUserDueDate(boolean userDueDate) {
        isUserDueDate = userDueDate;
    }

    public Date getInvoiceStartDate() {
        return invoiceStartDate;
    }

    public void setInvoiceStartDate(Date invoiceStartDate) {
        this.invoiceStartDate = invoiceStartDate;
    }

    public Date getInvoiceEndDate() {
        return invoiceEndDate;
    }

    public void setInvoiceEndDate(Date invoiceEndDate) {
        this.invoiceEndDate = invoiceEndDate;
    }

    public String getInvoiceDesc() {
        return invoiceDesc;
    }

    @SanitizeHtml
    public void setInvoiceDesc(String invoiceDesc) {
        this.invoiceDesc = invoiceDesc;
    }

    public InvoiceType getInvoiceType() {
        return invoiceType;
    }

    /**
     * The derived code and description read invoiceType on every call, so changing the type here
     * updates both at once. Setting it to null removes both from the JSON.
     */
    public void setInvoiceType(InvoiceType invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Jackson also writes this as a JSON property, legalBillTypeCode, even though it has no
     * setter. When invoiceType is null, this returns null and the property is left out of the
     * JSON.
     */
    public String getLegalBillTypeCode() {
        return invoiceType == null ? null : invoiceType.getCode();
    }

    /**
     * This is written to JSON as legalBillTypeDesc. Like getLegalBillTypeCode, it returns
     * null when invoiceType is null.
     */
    public String getLegalBillTypeDesc() {
        return invoiceType == null ? null : invoiceType.getDescription();
    }

    public Long getParentLegalBillId() {
        return parentLegalBillId;
    }

    public void setParentLegalBillId(Long parentLegalBillId) {
        this.parentLegalBillId = parentLegalBillId;
    }

    public String getMatterTitle() {
        return matterTitle;
    }

    @SanitizeHtml
    public void setMatterTitle(String matterTitle) {
        this.matterTitle = matterTitle;
    }

    public String getMatterGuid() {
        return matterGuid;
    }

    @SanitizeHtml
    public void setMatterGuid(String matterGuid) {
        this.matterGuid = matterGuid;
    }

    public Long getMatterTypeId() {
        return matterTypeId;
    }

    public void setMatterTypeId(Long matterTypeId) {
        this.matterTypeId = matterTypeId;
    }

    public String getMatterStatusId() {
        return matterStatusId;
    }

    @SanitizeHtml
    public void setMatterStatusId(String matterStatusId) {
        this.matterStatusId = matterStatusId;
    }

    public String getMatterCurrencyId() {
        return matterCurrencyId;
    }

    @SanitizeHtml
    public void setMatterCurrencyId(String matterCurrencyId) {
        this.matterCurrencyId = matterCurrencyId;
    }

    public Long getInvoiceToMatterExchangeRate() {
        return invoiceToMatterExchangeRate;
    }

    /**
     * The parameter name does not matter to Jackson, which takes the key
     * invoiceToMatterExchangeRate from the method name. That key matches the getter's.
     */
    public void setInvoiceToMatterExchangeRate(Long invToMatterExchRate) {
        this.invoiceToMatterExchangeRate = invToMatterExchRate;
    }

    public Long getScanKey() {
        return scanKey;
    }

    public void setScanKey(Long scanKey) {
        this.scanKey = scanKey;
    }

    /**
     * Appears in JSON as thresholdWarning, taken from the accessor name rather than the field.
     */
    public boolean getThresholdWarning() {
        return isThresholdWarning;
    }

    public void setThresholdWarning(boolean thresholdWarning) {
        isThresholdWarning = thresholdWarning;
    }

    public Long getInvoiceWorkflowId() {
        return invoiceWorkflowId;
    }

    public void setInvoiceWorkflowId(Long invoiceWorkflowId) {
        this.invoiceWorkflowId = invoiceWorkflowId;
    }

    public Long getInvoiceRuleSetId() {
        return invoiceRuleSetId;
    }

    public void setInvoiceRuleSetId(Long invoiceRuleSetId) {
        this.invoiceRuleSetId = invoiceRuleSetId;
    }

    /**
     * Appears in JSON as requireReview and is always written, even when false.
     */
    public boolean getRequireReview() {
        return isRequireReview;
    }

    public void setRequireReview(boolean requireReview) {
        isRequireReview = requireReview;
    }

    public String getInvoiceGuid() {
        return invoiceGuid;
    }

    @SanitizeHtml
    public void setInvoiceGuid(String invoiceGuid) {
        this.invoiceGuid = invoiceGuid;
    }

    public String getLawfirmGuid() {
        return lawfirmGuid;
    }

    @SanitizeHtml
    public void setLawfirmGuid(String lawfirmGuid) {
        this.lawfirmGuid = lawfirmGuid;
    }

    public String getLawfirmOfficeGuid() {
        return lawfirmOfficeGuid;
    }

    @SanitizeHtml
    public void setLawfirmOfficeGuid(String lawfirmOfficeGuid) {
        this.lawfirmOfficeGuid = lawfirmOfficeGuid;
    }

    /**
     * Appears in JSON as roundTaxItemTotals. The value is only stored here, and nothing in this
     * class rounds anything.
     */
    public boolean getRoundTaxItemTotals() {
        return isRoundTaxItemTotals;
    }

    public void setRoundTaxItemTotals(boolean roundTaxItemTotals) {
        isRoundTaxItemTotals = roundTaxItemTotals;
    }

    public Date getGeneralLedgerFiscalDate() {
        return generalLedgerFiscalDate;
    }

    public void setGeneralLedgerFiscalDate(Date generalLedgerFiscalDate) {
        this.generalLedgerFiscalDate = generalLedgerFiscalDate;
    }

    /**
     * Stores the given reference, and null is accepted. Jackson does not call this during input,
     * because the property is ignored.
     */
    public void setInvoiceEvents(List<InvoiceEventDTO> invoiceEvents) {
        this.invoiceEvents = invoiceEvents;
    }

    public InvoiceChargeType getChargeDefaultFilter() {
        return chargeDefaultFilter;
    }

    public void setChargeDefaultFilter(InvoiceChargeType chargeDefaultFilter) {
        this.chargeDefaultFilter = chargeDefaultFilter;
    }

    /**
     * This is an Integer, so it stays null until set and is then left out of the JSON. Storing it
     * never touches promptPayExpirationDate.
     */
    public void setPromptPayExpirationInDays(Integer promptPayExpirationInDays) {
        this.promptPayExpirationInDays = promptPayExpirationInDays;
    }

    public Integer getPromptPayExpirationInDays() {
        return promptPayExpirationInDays;
    }

    public boolean getFinalInvoice() {
        return isFinalInvoice;
    }

    /**
     * The parameter is named isFinal, but the JSON key comes from the method, giving finalInvoice.
     */
    public void setFinalInvoice(boolean isFinal) {
        isFinalInvoice = isFinal;
    }

    public boolean getFastTrack() {
        return isFastTrack;
    }

    public void setFastTrack(boolean fastTrack) {
        isFastTrack = fastTrack;
    }

    /**
     * exchangeRate is separate from lawfirmExchangeRate and from the Long rates. Neither getter
     * computes its value from the others.
     */
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    @SanitizeHtml
    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public Long getTaskOwnerId() {
        return taskOwnerId;
    }

    public void setTaskOwnerId(Long taskOwnerId) {
        this.taskOwnerId = taskOwnerId;
    }

    public String getWorkflowTaskName() {
        return workflowTaskName;
    }

    @SanitizeHtml
    public void setWorkflowTaskName(String workflowTaskName) {
        this.workflowTaskName = workflowTaskName;
    }

    public String getWorkflowTaskTypeCode() {
        return workflowTaskTypeCode;
    }

    @SanitizeHtml
    public void setWorkflowTaskTypeCode(String workflowTaskTypeCode) {
        this.workflowTaskTypeCode = workflowTaskTypeCode;
    }

    public String getWorkflowTaskId() {
        return workflowTaskId;
    }

    @SanitizeHtml
    public void setWorkflowTaskId(String workflowTaskId) {
        this.workflowTaskId = workflowTaskId;
    }

    public String getFastTrackStatus() {
        return fastTrackStatus;
    }

    @SanitizeHtml
    public void setFastTrackStatus(String fastTrackStatus) {
        this.fastTrackStatus = fastTrackStatus;
    }

    /**
     * This is a Long, so it is null until set and omitted from JSON while null.
     */
    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Date getWorkflowExpirationDate() {
        return workflowExpirationDate;
    }

    public void setWorkflowExpirationDate(Date workflowExpirationDate) {
        this.workflowExpirationDate = workflowExpirationDate;
    }

    /**
     * This is the only boolean getter with an is prefix. Jackson strips the prefix and names the
     * key activationInProcess, which matches setActivationInProcess. Renaming the method to
     * getActivationInProcess would keep the same key, as the other booleans show.
     */
    public boolean isActivationInProcess() {
        return isActivationInProcess;
    }

    public void setActivationInProcess(boolean activationInProcess) {
        // Assigns the field directly. Like the other setters, it does no validation and triggers
        // no other effect.
        isActivationInProcess = activationInProcess;
    }
}
