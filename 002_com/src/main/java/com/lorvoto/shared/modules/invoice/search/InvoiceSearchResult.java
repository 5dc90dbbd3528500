/*
 * Holds one invoice as it comes back from an index search and carries it to the client as JSON.
 * SolrJ fills each field marked @Field from an index document, including two wildcard maps.
 * Jackson writes the fields marked @JsonProperty under upper-case names, and the class-level
 * NON_NULL rule drops any null value. Monetary values come from the index as Double fields that
 * are hidden from JSON. Their String partners, and the child-row, single-payment and several
 * prompt-pay fields, have no index binding, so other code must set them after the bean is read and
 * before it is serialized.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.search.dto.SearchablePromptPayResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.beans.Field;

/**
 * Invoice search result read from the search index and sent to the client.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class InvoiceSearchResult extends SearchablePromptPayResult {

    // The id is stored as a string in the index.
    @Override
    public Long getId() {
        // The stored string is parsed on every call. A null id returns null, and "1024" gives
        // 1024L. Text that is not a decimal long, such as letters or a value beyond
        // Long.MAX_VALUE, makes Long.valueOf throw NumberFormatException, so the index id must
        // stay numeric for this getter to work.
        return id == null ? null : Long.valueOf(id);
    }
    
    @JsonProperty("CHILD_ROWS")
    private List<InvoicePaymentSearchResult> childPayments;
    
	@Override
	public List<?> getChildRows() {
		// Returns the stored list reference itself, typed as the wildcard list the overridden
		// method declares, so a caller that edits it changes this bean's rows.
		return childPayments;
	}
    
    /**
     * Accepts only InvoicePaymentSearchResult elements, which is narrower than the getter's
     * List<?>, and keeps the passed list rather than a copy.
     */
    public void setChildRows(List<InvoicePaymentSearchResult> childPayments){
    	this.childPayments = childPayments;
    }

    /**
     * Stores the text unchecked, so a non-numeric value is accepted here and only fails later when
     * getId parses it.
     */
    public void setId(String id) {
        this.id = id;
    }
    public void setId(Long id) {
        // Converts with toString, so 1024L becomes "1024". A null Long throws NullPointerException
        // here, so code holding a Long that may be null must not pass it to this overload.
        this.id = id.toString();
    }
    @JsonProperty("ID")
    @Field
    private String id;

    public String getLawFirmInvoiceId() { return lawFirmInvoiceId;  }
    public void setLawFirmInvoiceId(String lawFirmInvoiceId) { this.lawFirmInvoiceId = lawFirmInvoiceId; }
    /**
     * Each library reads only its own annotation, so the JSON name and the index name can be
     * changed on their own. LAW_FIRM_INVOICE_ID is read from lf_legal_bill_id, for example.
     */
    @JsonProperty("LAW_FIRM_INVOICE_ID")
    @Field("lf_legal_bill_id")
    private String lawFirmInvoiceId;

    public String getLawFirmOfficeName() { return lawFirmOfficeName;  }
    public void setLawFirmOfficeName(String lawFirmOfficeName) { this.lawFirmOfficeName = lawFirmOfficeName; }
    @JsonProperty("LAW_FIRM_OFFICE_NAME")
    @Field("lf_office_name")
    private String lawFirmOfficeName;

    public String getLawFirmName() { return lawFirmName;  }
    public void setLawFirmName(String lawFirmName) { this.lawFirmName = lawFirmName; }
    @JsonProperty("LAW_FIRM_NAME")
    @Field("lf_name")
    private String lawFirmName;

    public Long getLawFirmId() { return lawFirmId;  }
    public void setLawFirmId(Long lawFirmId) { this.lawFirmId = lawFirmId; }
    /**
     * Numeric ids are boxed Longs. A document without lf_id leaves this null, and the key is then
     * left out of the JSON rather than sent as zero.
     */
    @JsonProperty("LAW_FIRM_ID")
    @Field("lf_id")
    private Long lawFirmId;

    public Long getLawFirmOfficeId() { return lawFirmOfficeId;  }
    public void setLawFirmOfficeId(Long lawFirmOfficeId) { this.lawFirmOfficeId = lawFirmOfficeId; }
    @JsonProperty("LAW_FIRM_OFFICE_ID")
    @Field("lf_office_id")
    private Long lawFirmOfficeId;

    public Long getMatterId() { return matterId;  }
    public void setMatterId(Long matterId) { this.matterId = matterId; }
    @JsonProperty("MATTER_ID")
    @Field("matter_id")
    private Long matterId;


    public String getMatterStatus() { return matterStatus; }
    public void setMatterStatus(String matterStatus) { this.matterStatus = matterStatus; }
    @JsonProperty("MATTER_STATUS")
    @Field("matter_status")
    private String matterStatus;

    public String getClientMatterId() { return clientMatterId;  }
    public void setClientMatterId(String clientMatterId) { this.clientMatterId = clientMatterId; }
    @JsonProperty("CLIENT_MATTER_ID")
    @Field("client_case_id")
    private String clientMatterId;

    public String getInvoiceDescription() { return invoiceDescription;  }
    public void setInvoiceDescription(String invoiceDescription) { this.invoiceDescription = invoiceDescription; }
    @JsonProperty("INVOICE_DESCRIPTION")
    @Field("invoice_desc")
    private String invoiceDescription;

    public Long getMatterFeeStructureId() { return matterFeeStructureId;  }
    public void setMatterFeeStructureId(Long matterFeeStructureId) { this.matterFeeStructureId = matterFeeStructureId; }
    @JsonProperty("MATTER_FEE_STRUCTURE_ID")
    @Field("matter_fs_id")
    private Long matterFeeStructureId;
    
    public String getMatterFeeStructureName() { return matterFeeStructureName;  }
    public void setMatterFeeStructureName(String matterFeeStructureName) { this.matterFeeStructureName = matterFeeStructureName; }
    @JsonProperty("MATTER_FEE_STRUCTURE_NAME")
    @Field("matter_fs_name")
    private String matterFeeStructureName;
    
    public String getStatusForColumn() { return statusForColumn;  }
    public void setStatusForColumn(String status) { this.statusForColumn = status; }
    /**
     * The column status is read from the combined status_and_task_desc index field, and the
     * setter's parameter is named status rather than matching the field.
     */
    @JsonProperty("STATUS_FOR_COLUMN")
    @Field("status_and_task_desc")
    private String statusForColumn;
    
    public String getStatusId() { return statusId;  }
    public void setStatusId(String statusId) { this.statusId = statusId; }
    @JsonProperty("STATUS_ID")
    @Field("status_id")
    private String statusId;
    
    public String getRejectedBy() { return rejectedBy;  }
    public void setRejectedBy(String rejectedBy) {  this.rejectedBy = rejectedBy; }
    @JsonProperty("REJECTED_BY")
    @Field("rejected_by")
    private String rejectedBy;
    
    public String getLawFirmOfficeMatterId() { return lawFirmOfficeMatterId;  }
    public void setLawFirmOfficeMatterId(String lawFirmOfficeMatterId) {  this.lawFirmOfficeMatterId = lawFirmOfficeMatterId; }
    @JsonProperty("LAW_FIRM_OFFICE_MATTER_ID")
    @Field("lf_matter_id")
    private String lawFirmOfficeMatterId;
    
    /**
     * Jackson derives the implicit name invoice_type_desc from these underscored accessors, the
     * same as the field name. That is why the INVOICE_TYPE name on the field also covers the
     * getter and setter.
     */
    public String getInvoice_type_desc() { return invoice_type_desc;  }
    public void setInvoice_type_desc(String invoice_type_desc) {  this.invoice_type_desc = invoice_type_desc; }
    @JsonProperty("INVOICE_TYPE")
    @Field("invoice_type_desc")
    private String invoice_type_desc;
    
    public String getLawFirmOfficeTaxId() { return lawFirmOfficeTaxId;  }
    public void setLawFirmOfficeTaxId(String lawFirmOfficeTaxId) {  this.lawFirmOfficeTaxId = lawFirmOfficeTaxId; }
    
    /**
     * The tax id is a String on both sides, so any formatting the index holds passes through
     * unchanged.
     */
    @JsonProperty("LAW_FIRM_OFFICE_TAX_ID")
    @Field("lf_tax_id")
    private String lawFirmOfficeTaxId;
    
    public String getMatterTitle() { return matterTitle;  }
    public void setMatterTitle(String matterTitle) {  this.matterTitle = matterTitle; }
    @JsonProperty("MATTER_TITLE")
    @Field("matter_title")
    private String matterTitle;
    
    public String getConfirmationNumber() { return confirmationNumber;  }
    public void setConfirmationNumber(String confirmationNumber) {  this.confirmationNumber = confirmationNumber; }
    /**
     * The confirmation number is read from the batch_id index field, so a search on that index
     * field is what finds it.
     */
    @JsonProperty("CONFIRMATION_NUMBER")
    @Field("batch_id")
    private String confirmationNumber;
    
    public String getMatterContactOffice() { return matterContactOffice;  }
    public void setMatterContactOffice(String matterContactOffice) {  this.matterContactOffice = matterContactOffice; }
    @JsonProperty("MATTER_CONTACT_OFFICE")
    @Field("contact_office_name")
    private String matterContactOffice;
    
    public String getMatterContactName() { return matterContactName;  }
    public void setMatterContactName(String matterContactName) {  this.matterContactName = matterContactName; }
    @JsonProperty("MATTER_CONTACT_NAME")
    @Field("matter_contact_name")
    private String matterContactName;
    
    public String getInvoiceContact() { return invoiceContact;  }
    public void setInvoiceContact(String invoiceContact) {  this.invoiceContact = invoiceContact; }
    @JsonProperty("INVOICE_CONTACT")
    @Field("invoice_contact_name")
    private String invoiceContact;
    
    public String getInvoiceOwner() { return invoiceOwner;  }
    public void setInvoiceOwner(String invoiceOwner) {  this.invoiceOwner = invoiceOwner; }
    @JsonProperty("INVOICE_OWNER")
    @Field("invoice_owner")
    private String invoiceOwner;
    
    public Long getTaskOwnerId() { return taskOwnerId;  }
    public void setTaskOwnerId(Long taskOwnerId) {  this.taskOwnerId = taskOwnerId; }
    /**
     * This is the only owner id the class exposes. The owner name comes separately from
     * invoice_owner and is not linked to this id anywhere in the class.
     */
    @JsonProperty("TASK_OWNER_ID")
    @Field("task_owner_id")
    private Long taskOwnerId;

    public String getMatterType() { return matterType; }
    public void setMatterType(String matterType) {  this.matterType = matterType; }
    @JsonProperty("MATTER_TYPE")
    @Field("matter_type")
    private String matterType;
    
    public String getWorkflowName() { return workflowName; }
    public void setWorkflowName(String workflowName) {  this.workflowName = workflowName; }
    @JsonProperty("WORKFLOW_NAME")
    @Field("workflow_name")
    private String workflowName;

    public String getWorkflowStatus() { return workflowStatus; }
    public void setWorkflowStatus(String workflowStatus) {  this.workflowStatus = workflowStatus; }
    @JsonProperty("WORKFLOW_STATUS")
    @Field("wf_status_desc")
    private String workflowStatus;

    public Integer getInternalPublicNotesCount() { return internalPublicNotesCount;  }
    public void setInternalPublicNotesCount(Integer internalPublicNotesCount) { this.internalPublicNotesCount = internalPublicNotesCount; }
    /**
     * Note counts are boxed Integers. A document lacking the count leaves null, and the key is
     * omitted from the output rather than reported as 0.
     */
    @JsonProperty("INTERNAL_PUBLIC_NOTES_COUNT")
    @Field("internal_public_notes_count")
    private Integer internalPublicNotesCount;

    public Integer getPublicNotesCount() { return publicNotesCount;  }
    public void setPublicNotesCount(Integer publicNotesCount) { this.publicNotesCount = publicNotesCount; }
    @JsonProperty("PUBLIC_NOTES_COUNT")
    @Field("public_notes_count")
    private Integer publicNotesCount;
    
    public String getSubmittedCurrencyId() { return submittedCurrencyId;  }
    public void setSubmittedCurrencyId(String submittedCurrencyId) { this.submittedCurrencyId = submittedCurrencyId; }
    @JsonProperty("SUBMITTED_CURRENCY_ID")
    @Field("submitted_currency_id")
    private String submittedCurrencyId;
    
    public Double getSubmittedExchangeRate() { return submittedExchangeRate; }
    public void setSubmittedExchangeRate(Double submittedExchangeRate) { this.submittedExchangeRate = submittedExchangeRate; }
    /**
     * The exchange rate is bound from the index but hidden from JSON, and it has no string partner
     * in this class.
     */
    @JsonIgnore
    @Field("submitted_exchange_rate")
    private Double submittedExchangeRate;

    //
    // Monetary amount fields. Sent to the client as strings
    //
    
    // Approved amount string
    public String getApprovedAmountString() {   return approvedAmountString;  }
    public void setApprovedAmountString(String approvedAmountString) { this.approvedAmountString = approvedAmountString; }
    @JsonProperty("APPROVED_AMOUNT")
    private String approvedAmountString;

    // Billed amount string
    public String getBilledAmountString() {   return billedAmountString;  }
    public void setBilledAmountString(String billedAmountString) { this.billedAmountString = billedAmountString; }
    /**
     * The string partner of billedAmount is filled only by code outside this class, the same as
     * the other *String amount fields.
     */
    @JsonProperty("BILLED_AMOUNT")
    private String billedAmountString;
    
    // Billed amount string: Expense
    public String getBilledExpensesString() {   return billedExpensesString;  }
    public void setBilledExpensesString(String billedExpensesString) { this.billedExpensesString = billedExpensesString; }
    /**
     * The expense part of the billed amount, paired with the hidden billedExpenses Double bound
     * from billed_expenses.
     */
    @JsonProperty("BILLED_EXPENSES")
    private String billedExpensesString;
    
    // Billed amount string: Fee
    public String getBilledFeesString() {   return billedFeesString;  }
    public void setBilledFeesString(String billedFeesString) { this.billedFeesString = billedFeesString; }
    /**
     * The fee part of the billed amount, paired with the hidden billedFees Double bound from
     * billed_fees.
     */
    @JsonProperty("BILLED_FEES")
    private String billedFeesString;

    public Double getApprovedAmount() { return approvedAmount; }
    public void setApprovedAmount(Double approvedAmount) {  this.approvedAmount = approvedAmount; }
    @JsonIgnore
    @Field("approved_amount")
    private Double approvedAmount;

    public Double getBilledAmount() { return billedAmount;  }
    public void setBilledAmount(Double billedAmount) { this.billedAmount = billedAmount; }
    @JsonIgnore
    @Field("billed_amount")
    private Double billedAmount;
    
    public Double getBilledExpenses() { return billedExpenses;  }
    public void setBilledExpenses(Double billedExpenses) { this.billedExpenses = billedExpenses; }
    @JsonIgnore
    @Field("billed_expenses")
    private Double billedExpenses;
    
    public Double getBilledFees() { return  billedFees;  }
    public void setBilledFees(Double billedFees) { this.billedFees = billedFees; }
    @JsonIgnore
    @Field("billed_fees")
    private Double billedFees;

    // Client Adjustment Amount    
    public Double getClientAdjustmentAmount() { return clientAdjustmentAmount; }
    public void setClientAdjustmentAmount(Double clientAdjustmentAmount) {  this.clientAdjustmentAmount = clientAdjustmentAmount; }
    /**
     * Client adjustments come as three Double and String pairs: the total here, then the expense
     * part from cl_adj_exp_amount and the fee part from cl_adj_fee_amount. Each Double is hidden
     * and each String is serialized.
     */
    @JsonIgnore
    @Field("cl_adj_amount")
    private Double clientAdjustmentAmount;
    
    public String getClientAdjustmentAmountString() {   return clientAdjustmentAmountString;  }
    public void setClientAdjustmentAmountString(String clientAdjustmentAmountString) {  this.clientAdjustmentAmountString = clientAdjustmentAmountString; }
    @JsonProperty("CLIENT_ADJUSTMENT_AMOUNT")
    private String clientAdjustmentAmountString;

    
    public Double getClientAdjustmentExpenseAmount() { return clientAdjustmentExpenseAmount; }
    public void setClientAdjustmentExpenseAmount(Double clientAdjustmentExpenseAmount) {  this.clientAdjustmentExpenseAmount = clientAdjustmentExpenseAmount; }
    @JsonIgnore
    @Field("cl_adj_exp_amount")
    private Double clientAdjustmentExpenseAmount;
    
    public String getClientAdjustmentExpenseAmountString() {   return clientAdjustmentExpenseAmountString;  }
    public void setClientAdjustmentExpenseAmountString(String clientAdjustmentExpenseAmountString) {  this.clientAdjustmentExpenseAmountString = clientAdjustmentExpenseAmountString; }
    /**
     * Set by the caller, like every other serialized amount string, since no index field feeds it.
     */
    @JsonProperty("CLIENT_ADJUSTMENT_EXPENSE_AMOUNT")
    private String clientAdjustmentExpenseAmountString;
    
    public Double getClientAdjustmentFeeAmount() { return clientAdjustmentFeeAmount; }
    public void setClientAdjustmentFeeAmount(Double clientAdjustmentFeeAmount) {  this.clientAdjustmentFeeAmount = clientAdjustmentFeeAmount; }
    @JsonIgnore
    @Field("cl_adj_fee_amount")
    private Double clientAdjustmentFeeAmount;
    
    public String getClientAdjustmentFeeAmountString() {   return clientAdjustmentFeeAmountString;  }
    public void setClientAdjustmentFeeAmountString(String clientAdjustmentFeeAmountString) {  this.clientAdjustmentFeeAmountString = clientAdjustmentFeeAmountString; }
    @JsonProperty("CLIENT_ADJUSTMENT_FEE_AMOUNT")
    private String clientAdjustmentFeeAmountString;
    
    public Double getNetAmount() { return netAmount;  }
    public void setNetAmount(Double netAmount) { this.netAmount = netAmount;  }
    /**
     * The net amount follows the same total, expense and fee split as the client adjustments, read
     * from net_amount, net_exp_amount and net_fee_amount.
     */
    @JsonIgnore
    @Field("net_amount")
    private Double netAmount;
    
    public String getNetAmountString() {   return netAmountString;  }
    public void setNetAmountString(String netAmountString) { this.netAmountString = netAmountString; }
    @JsonProperty("NET_AMOUNT")
    private String netAmountString;
    
    public Double getNetExpenseAmount() {   return netExpenseAmount; }
    public void setNetExpenseAmount(Double netExpenseAmount) { this.netExpenseAmount = netExpenseAmount; }
    @JsonIgnore
    @Field("net_exp_amount")
    private Double netExpenseAmount;
    
    public String getNetExpenseAmountString() {   return netExpenseAmountString;  }
    public void setNetExpenseAmountString(String netExpenseAmountString) {  this.netExpenseAmountString = netExpenseAmountString; }
    @JsonProperty("NET_EXPENSE_AMOUNT")
    private String netExpenseAmountString;
    
    public Double getNetFeeAmount() { return netFeeAmount;  }
    public void setNetFeeAmount(Double netFeeAmount) {  this.netFeeAmount = netFeeAmount; }
    @JsonIgnore
    @Field("net_fee_amount")
    private Double netFeeAmount;
    
    public String getNetFeeAmountString() {   return netFeeAmountString;  }
    public void setNetFeeAmountString(String netFeeAmountString) {  this.netFeeAmountString = netFeeAmountString; }
    @JsonProperty("NET_FEE_AMOUNT")
    private String netFeeAmountString;
    
    public Double getRecommendedAmount() { return recommendedAmount;  }
    public void setRecommendedAmount(Double recommendedAmount) {  this.recommendedAmount = recommendedAmount; }
    /**
     * The recommended amount is read from the reco_amount index field. Its display form is
     * RECOMMENDED_AMOUNT.
     */
    @JsonIgnore
    @Field("reco_amount")
    private Double recommendedAmount;
    
    public String getRecommendedAmountString() {   return recommendedAmountString;  }
    public void setRecommendedAmountString(String recommendedAmountString) {  this.recommendedAmountString = recommendedAmountString; }
    @JsonProperty("RECOMMENDED_AMOUNT")
    private String recommendedAmountString;
    
    public Double getLawFirmNetAmount() { return lawFirmNetAmount;  }
    public void setLawFirmNetAmount(Double lawFirmNetAmount) {  this.lawFirmNetAmount = lawFirmNetAmount; }
    /**
     * The law firm's own net figures repeat the total, expense and fee split under lf_-prefixed
     * index fields. Each has its own LAW_FIRM_NET_* string for output.
     */
    @JsonIgnore
    @Field("lf_net_amount")
    private Double lawFirmNetAmount;
    
    public String getLawFirmNetAmountString() {   return lawFirmNetAmountString;  }
    public void setLawFirmNetAmountString(String lawFirmNetAmountString) { this.lawFirmNetAmountString = lawFirmNetAmountString; }
    @JsonProperty("LAW_FIRM_NET_AMOUNT")
    private String lawFirmNetAmountString;
    
    public Double getLawFirmNetExpenseAmount() {   return lawFirmNetExpenseAmount; }
    public void setLawFirmNetExpenseAmount(Double lawFirmNetExpenseAmount) { this.lawFirmNetExpenseAmount = lawFirmNetExpenseAmount; }
    @JsonIgnore
    @Field("lf_net_exp_amount")
    private Double lawFirmNetExpenseAmount;
    
    public String getLawFirmNetExpenseAmountString() {   return lawFirmNetExpenseAmountString;  }
    public void setLawFirmNetExpenseAmountString(String lawFirmNetExpenseAmountString) {  this.lawFirmNetExpenseAmountString = lawFirmNetExpenseAmountString; }
    @JsonProperty("LAW_FIRM_NET_EXPENSE_AMOUNT")
    private String lawFirmNetExpenseAmountString;
    
    public Double getLawFirmNetFeeAmount() { return lawFirmNetFeeAmount;  }
    public void setLawFirmNetFeeAmount(Double lawFirmNetFeeAmount) {  this.lawFirmNetFeeAmount = lawFirmNetFeeAmount; }
    @JsonIgnore
    @Field("lf_net_fee_amount")
    private Double lawFirmNetFeeAmount;
    
    public String getLawFirmNetFeeAmountString() {   return lawFirmNetFeeAmountString;  }
    public void setLawFirmNetFeeAmountString(String lawFirmNetFeeAmountString) {  this.lawFirmNetFeeAmountString = lawFirmNetFeeAmountString; }
    @JsonProperty("LAW_FIRM_NET_FEE_AMOUNT")
    private String lawFirmNetFeeAmountString;
    
    public Integer getClientIssues() { return clientIssues; }
    public void setClientIssues(Integer clientIssues) {  this.clientIssues = clientIssues; }
    /**
     * Both issue counts come from differently named index fields: ISSUES_CLIENT from count_issues,
     * and ISSUES_LAW_FIRM from count_errors.
     */
    @JsonProperty("ISSUES_CLIENT")
    @Field("count_issues")
    private Integer clientIssues;
    
    public Integer getLawFirmIssues() { return lawFirmIssues; }
    public void setLawFirmIssues(Integer lawFirmIssues) {  this.lawFirmIssues = lawFirmIssues;  }
    @JsonProperty("ISSUES_LAW_FIRM")
    @Field("count_errors")
    private Integer lawFirmIssues;
    
    public Integer getAdjustedIssues() { return adjustedIssues; }
    public void setAdjustedIssues(Integer adjustedIssues) {  this.adjustedIssues = adjustedIssues; }
    /**
     * Adjusted, appeal and charge counts keep matching names across the index and the JSON, apart
     * from the COUNT_ prefix.
     */
    @JsonProperty("COUNT_ADJUSTED")
    @Field("count_adjusted")
    private Integer adjustedIssues;
    
    public Integer getAppealsCount() { return appealsCount; }
    public void setAppealsCount(Integer appealsCount) {  this.appealsCount = appealsCount; }
    @JsonProperty("COUNT_APPEALS")
    @Field("count_appeals")
    private Integer appealsCount;
    
    public Integer getChargesCount() { return chargesCount; }
    public void setChargesCount(Integer chargesCount) {  this.chargesCount = chargesCount; }
    @JsonProperty("COUNT_CHARGES")
    @Field("count_charges")
    private Integer chargesCount;
    
    public Boolean getInvoiceHasAppeals() { return invoiceHasAppeals; }
    public void setInvoiceHasAppeals(Boolean invoiceHasAppeals) { this.invoiceHasAppeals = invoiceHasAppeals; }
    /**
     * A boxed Boolean, so three states are possible. A missing index value is null and omitted,
     * which is distinct from an explicit false that is sent.
     */
    @JsonProperty("INVOICE_HAS_APPEALS")
    @Field("invoice_has_appeals")
    private Boolean invoiceHasAppeals;
    
    public String getApprovedFlag() { return approvedFlag; }
    public void setApprovedFlag(String approvedFlag) {  this.approvedFlag = approvedFlag; }
    /**
     * The approved flag is a String read from the index field approved, not a Boolean. Its text is
     * passed through as stored.
     */
    @JsonProperty("APPROVED_FLAG")
    @Field("approved")
    private String approvedFlag;
    
    public Date getDueDate() { return dueDate; }
    public void setDueDate(Date dueDate) {  this.dueDate = dueDate; }
    /**
     * Date fields are bound directly from the index, and Jackson writes them in whatever date
     * format the mapper is configured with.
     */
    @JsonProperty("DUE_DATE")
    @Field("due_date")
    private Date dueDate;

    public Date getReceivedDate() { return receivedDate; }
    public void setReceivedDate(Date receivedDate) {  this.receivedDate = receivedDate; }
    @JsonProperty("RECEIVED_DATE")
    @Field("inv_received_date")
    private Date receivedDate;
    
    public Date getSubmitDate() { return submitDate; }
    public void setSubmitDate(Date submitDate) {  this.submitDate = submitDate; }
    @JsonProperty("SUBMIT_DATE")
    @Field("submit_date")
    private Date submitDate;
    
    @Override
    public String getPromptPayExpire() {    return promptPayExpire;  }
    @Override
    public void setPromptPayExpire(String promptPayExpire) {    this.promptPayExpire = promptPayExpire;  }
    @JsonProperty("PROMPT_PAY_EXPIRATION")
    private String promptPayExpire;
    
    public Date getApprovedDate() { return approvedDate; }
    public void setApprovedDate(Date approvedDate) {  this.approvedDate = approvedDate; }
    @JsonProperty("APPROVED_DATE")
    @Field("approved_date")
    private Date approvedDate;

    public Date getLastApprovedDate() { return lastApprovedDate; }
    public void setLastApprovedDate(Date lastApprovedDate) {  this.lastApprovedDate = lastApprovedDate; }
    @JsonProperty("LAST_APPROVED_DATE")
    @Field("last_approved_date")
    private Date lastApprovedDate;

    public Date getInvoiceDate() { return invoiceDate;  }
    public void setInvoiceDate(Date invoiceDate) { this.invoiceDate = invoiceDate; }
    /**
     * The invoice date is read from lf_bill_date, the law firm's bill date field, not from
     * submit_date or inv_received_date.
     */
    @JsonProperty("INVOICE_DATE")
    @Field("lf_bill_date")
    private Date invoiceDate;

    // Single payment props; these are not read from the index.
    public String getPaymentEnteredBy() { return paymentEnteredBy; }
    public void setPaymentEnteredBy(String paymentEnteredBy) {  this.paymentEnteredBy = paymentEnteredBy; }
    /**
     * These single payment values are separate from the multi-valued lists further down. Nothing
     * in this class copies one list element into them, so a caller chooses which payment to show.
     */
    @JsonProperty("PAYMENT_ENTERED_BY")
    private String paymentEnteredBy;
    
    public Date getPaymentDate() { return paymentDate; }
    public void setPaymentDate(Date paymentDate) {  this.paymentDate = paymentDate; }
    @JsonProperty("PAYMENT_DATE")
    private Date paymentDate;
    
    public String getPaymentAmountString() { return paymentAmountString; }
    public void setPaymentAmountString(String paymentAmountString) {  this.paymentAmountString = paymentAmountString; }
    /**
     * The display form of one payment amount. It is independent of the paymentAmount Double below.
     */
    @JsonProperty("PAYMENT_AMOUNT")
    private String paymentAmountString;
    
    public Double getPaymentAmount() { return paymentAmount; }
    public void setPaymentAmount(Double paymentAmount) {  this.paymentAmount = paymentAmount; }
    /**
     * This field has neither an index binding nor an explicit JSON name, unlike its PAYMENT_AMOUNT
     * string partner. It holds only what a caller puts there.
     */
    private Double paymentAmount;
    
    public String getPaymentReferenceNumber() { return paymentReferenceNumber; }
    public void setPaymentReferenceNumber(String paymentReferenceNumber) {  this.paymentReferenceNumber = paymentReferenceNumber; }
    @JsonProperty("PAYMENT_REFERENCE_NUMBER")
    private String paymentReferenceNumber;
    
    public String getPaymentCurrency() { return paymentCurrency; }
    public void setPaymentCurrency(String paymentCurrency) {  this.paymentCurrency = paymentCurrency; }
    @JsonProperty("PAYMENT_CURRENCY")
    private String paymentCurrency;

    // Multi-valued payment props read from the index; not serialized.
    public List<String> getPaymentEnteredBys() { return paymentEnteredBys; }
    public void setPaymentEnteredBys(List<String> paymentEnteredBys) {  this.paymentEnteredBys = paymentEnteredBys; }
    /**
     * Each multi-valued index field binds to a whole List here. All of these lists are hidden from
     * JSON, so values reach the client only through the single payment fields above.
     */
    @JsonIgnore
    @Field("payment_entered_by")
    private List<String> paymentEnteredBys;
    
    public List<Date> getPaymentDates() { return paymentDates; }
    public void setPaymentDates(List<Date> paymentDates) {  this.paymentDates = paymentDates; }
    @JsonIgnore
    @Field("payment_date")
    private List<Date> paymentDates;
    
    public List<Double> getPaymentAmounts() { return paymentAmounts; }
    public void setPaymentAmounts(List<Double> paymentAmounts) {  this.paymentAmounts = paymentAmounts; }
    /**
     * Payment amounts arrive as a list of Doubles from payment_amount. Their total is held
     * separately in paymentTotal.
     */
    @JsonIgnore
    @Field("payment_amount")
    private List<Double> paymentAmounts;
    
    public List<String> getPaymentReferenceNumbers() { return paymentReferenceNumbers; }
    public void setPaymentReferenceNumbers(List<String> paymentReferenceNumbers) {  this.paymentReferenceNumbers = paymentReferenceNumbers; }
    @JsonIgnore
    @Field("payment_reference_num")
    private List<String> paymentReferenceNumbers;
    
    public List<String> getPaymentCurrencies() { return paymentCurrencies; }
    public void setPaymentCurrencies(List<String> paymentCurrencies) {  this.paymentCurrencies = paymentCurrencies; }
    @JsonIgnore
    @Field("payment_currency")
    private List<String> paymentCurrencies;
    
    @Override
    public List<Date> getPromptPayExpirationDates()
    {
        // Overrides the parent getter and returns the list bound from the multi-valued
        // prompt_pay_expire field. That list is hidden from the JSON output.
        return promptPayExpirationDates;
    }
    public void setPromptPayExpirationDates(List<Date> promptPayExpirationDates)
    {
        this.promptPayExpirationDates = promptPayExpirationDates;
    }
    @JsonIgnore
    @Field("prompt_pay_expire")
    private List<Date> promptPayExpirationDates;
    
    @Override
    public String getPromptPayExpirationMessage() { return promptPayExpirationMessage; }
    public void setPromptPayExpirationMessage(String promptPayExpirationMessage) {  this.promptPayExpirationMessage = promptPayExpirationMessage; }
    /**
     * The prompt-pay message is bound from prompt_pay_message and exposed to the parent through
     * the overridden getter, but it is never serialized.
     */
    @JsonIgnore
    @Field("prompt_pay_message")
    private String promptPayExpirationMessage;
    
    @Override
    public Date getPromptPayExpireSort()
    {
        return promptPayExpireSort;
    }
    @Override
    public void setPromptPayExpireSort(Date promptPayExpireSort)
    {
        this.promptPayExpireSort = promptPayExpireSort;
    }
    /**
     * The sort date has neither an index binding nor a JSON name. It stays null until code calls
     * the overridden setter.
     */
    @JsonIgnore
    private Date promptPayExpireSort;

    public String getPreferredCurrency() { return preferredCurrency;  }
    public void setPreferredCurrency(String preferredCurrency) { this.preferredCurrency = preferredCurrency; }
    /**
     * The preferred and matter currency ids are read from their own index fields and sent next to
     * the amounts. This class does not convert any amount between them.
     */
    @JsonProperty("PREFERRED_CURRENCY_ID")
    @Field("preferred_currency_id")
    private String preferredCurrency;

    public String getMatterCurrency() { return matterCurrency;  }
    public void setMatterCurrency(String matterCurrency) {  this.matterCurrency = matterCurrency; }
    @JsonProperty("MATTER_CURRENCY_ID")
    @Field("matter_currency_id")
    private String matterCurrency;

    public String getClientName() { return clientName; }
    public void setClientName(String clientName) { this.clientName = clientName; }
    @JsonProperty("CLIENT_NAME")
    @Field("client_name")
    private String clientName;
    
    public String getMatterApprovedAmountString() { return matterApprovedAmountString; }
    public void setMatterApprovedAmountString(String matterApprovedAmountString) {  this.matterApprovedAmountString = matterApprovedAmountString; }
    /**
     * Paired with the BigDecimal matterApprovedAmount below. Neither is bound from the index, so
     * code outside this class must fill both.
     */
    @JsonProperty("MATTER_APPROVED_AMOUNT")
    private String matterApprovedAmountString;

    public String getFastTrackStatus() { return fastTrackStatus; }
    public void setFastTrackStatus(String fastTrackStatus) {  this.fastTrackStatus = fastTrackStatus; }
    @JsonProperty("FAST_TRACK_STATUS")
    @Field("fast_track_status")
    private String fastTrackStatus;

    public Double getFastTrackTotalPaymentAmount() { return fastTrackTotalPaymentAmount; }
    public void setFastTrackTotalPaymentAmount(Double fastTrackTotalPaymentAmount) {  this.fastTrackTotalPaymentAmount = fastTrackTotalPaymentAmount; }
    /**
     * The fast-track payment total follows the usual split: a hidden Double from
     * ft_total_payment_amount and a caller-set FAST_TRACK_TOTAL_PAYMENT_AMOUNT string.
     */
    @JsonIgnore
    @Field("ft_total_payment_amount")
    private Double fastTrackTotalPaymentAmount;
    
    public String getFastTrackTotalPaymentAmountString() { return fastTrackTotalPaymentAmountString; }
    public void setFastTrackTotalPaymentAmountString(String fastTrackTotalPaymentAmountString) {  this.fastTrackTotalPaymentAmountString = fastTrackTotalPaymentAmountString; }
    @JsonProperty("FAST_TRACK_TOTAL_PAYMENT_AMOUNT")
    private String fastTrackTotalPaymentAmountString;

    public BigDecimal getMatterApprovedAmount() { return matterApprovedAmount; }
    public void setMatterApprovedAmount(BigDecimal matterApprovedAmount) {  this.matterApprovedAmount = matterApprovedAmount; }
    /**
     * This is the only BigDecimal amount in the class. It is hidden from JSON and has no index
     * binding.
     */
    @JsonIgnore
    private BigDecimal matterApprovedAmount;

    
    @Override
    @JsonAnyGetter
    public Map<String, Object> getCdFields() { return cdFields; }

    public void setCdFields(Map<String, Object> cdFields) {
        this.cdFields = cdFields;
    }

    /**
     * The Java literal is \$cd*. SolrJ turns the * into .* and uses the result as a regex, so
     * every index field whose name starts with a literal $cd is gathered here under its full name.
     * The backslash keeps $ from acting as an anchor.
     */
    @Field("\\$cd*")
    private Map<String, Object> cdFields;
    
    public String getPaymentTotalString() { return paymentTotalString; }
    public void setPaymentTotalString(String paymentTotalString) { this.paymentTotalString = paymentTotalString; }
    /**
     * The summed payment amount for display. Like the other strings it is filled by code outside
     * the class, from the paymentTotal Double.
     */
    @JsonProperty("PAYMENT_TOTAL")
    private String paymentTotalString;
    
    public Double getPaymentTotal() { return paymentTotal; }
    public void setPaymentTotal(Double paymentTotal) { this.paymentTotal = paymentTotal; }
    @JsonIgnore
    @Field("payment_total")
    private Double paymentTotal;

    public Map<String, Boolean> getBookmarks() { return bookmarks; }

    public void setBookmarks(Map<String, Boolean> bookmarks) {
        this.bookmarks = bookmarks;
    }
    /**
     * The pattern bookmark_userid_* collects every matching per-user index field into this map
     * under the full field name, so a field bookmark_userid_42 set to true gives that key and
     * value. It is hidden from JSON.
     */
    @JsonIgnore
    @Field("bookmark_userid_*")
    private Map<String, Boolean> bookmarks;
    
    public boolean isBookmarked() { return isBookmarked; }

    public void setBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }
    /**
     * A primitive boolean, so it defaults to false and is never null, which means NON_NULL never
     * omits it. Nothing here derives it from bookmarks; it changes only through setBookmarked.
     */
    @JsonProperty("IS_BOOKMARKED")
    private boolean isBookmarked;
    
    public Date getInvoicePeriodStartDate() { return invoicePeriodStartDate; }
    public void setInvoicePeriodStartDate(Date invoicePeriodStartDate) { this.invoicePeriodStartDate = invoicePeriodStartDate; }
    /**
     * The billing period start and end dates come from period_start_date and period_end_date. The
     * class does not check their order.
     */
    @JsonProperty("INVOICE_PERIOD_START_DATE")
    @Field("period_start_date")
    private Date invoicePeriodStartDate;
    
    public Date getInvoicePeriodEndDate() { return invoicePeriodEndDate; }
    public void setInvoicePeriodEndDate(Date invoicePeriodEndDate) { this.invoicePeriodEndDate = invoicePeriodEndDate; }
    @JsonProperty("INVOICE_PERIOD_END_DATE")
    @Field("period_end_date")
    private Date invoicePeriodEndDate;
    
    public String getFinalIndString() { return finalIndString; }
    public void setFinalIndString(String finalIndString) { this.finalIndString = finalIndString; }
    /**
     * The final indicator is read as text from final_ind_string and sent as FINAL_IND without any
     * conversion to a boolean.
     */
    @JsonProperty("FINAL_IND")
    @Field("final_ind_string")
    private String finalIndString;
    
    public Date getAppealByDate() { return appealByDate; }
    public void setAppealByDate(Date appealByDate) { this.appealByDate = appealByDate; }
    /**
     * The appeal deadline is a plain Date from the index. Nothing here compares it with the
     * current time.
     */
    @JsonProperty("APPEAL_BY_DATE")
    @Field("appeal_by_date")
    private Date appealByDate;
    
    public Date getWfTaskExpiryDate() { return wfTaskExpiryDate; }
    public void setWfTaskExpiryDate(Date wfTaskExpiryDate) { this.wfTaskExpiryDate = wfTaskExpiryDate; }
    /**
     * The workflow task expiry date is bound from the index under a name that matches its JSON
     * key, apart from letter case.
     */
    @JsonProperty("WF_TASK_EXPIRY_DATE")
    @Field("wf_task_expiry_date")
    private Date wfTaskExpiryDate;

    public String getMatterState() { return matterState; }
    public void setMatterState(String matterState) { this.matterState = matterState; }
    /**
     * The matter state and county are location strings read from the index and passed through
     * unchanged.
     */
    @JsonProperty("MATTER_STATE")
    @Field("matter_state")
    private String matterState;
    
    public String getMatterCounty() { return matterCounty; }
    public void setMatterCounty(String matterCounty) { this.matterCounty = matterCounty; }
    @JsonProperty("MATTER_COUNTY")
    @Field("matter_county")
    private String matterCounty;
}
