/*
 * Holds one imported invoice header in two parallel forms: the raw text read from the file (the
 * many String fields) and the typed values parsed from it (Date, Money, BigDecimal, Double,
 * enums). It also links to the invoice's matter, client, law firm, charge lines and extended
 * header fields. As an ImportIssueContainer it carries an import status, which starts at SUCCESS,
 * and a list of issues. moveIssues first gathers every charge's issues into this invoice's list
 * and then passes the whole list to another container. The charges, extendHeaders and issues lists
 * are created on first read, so their getters never return null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.garvonia.lp.currency.Money;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.modules.invoiceimport.enums.AccountType;
import com.lorvoto.shared.modules.invoiceimport.enums.FileType;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportStatus;
import com.lorvoto.shared.modules.invoiceimport.interfaces.ImportIssueContainer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The String setters of this class are sanitized by SanitizeHtmlAdvice through AspectJ weaving.
 */
public class LedesInvoiceDTO implements ImportIssueContainer {

    /**
     * Stays null until a caller sets it; it is separate from lawfirmInvoiceId, which holds the
     * firm's own text identifier.
     */
    private Long invoiceId; // this invoice ID will be a number

    private Date invoiceDate;

    private Date invoiceDueDate;

    private Date billingStartDate;

    private Date billingEndDate;

    private String lawfirmInvoiceId; //  Assigned by the law firm (i.e. Invoice Number)

    private String invoiceDescription;

    /**
     * The matter, client and law firm links have no lazy creation, so their getters return null
     * until they are set.
     */
    private LedesMatterDTO matter;

    /**
     * Each charge keeps its own issue list, which moveIssues drains into this invoice's list
     * before handing the issues on.
     */
    private List<LedesChargeDTO> charges;

    private LedesClientDTO client;

    private LedesLawfirmDTO lawfirm;

    private List<LedesExtendHeaderDTO> extendHeaders; //  Custom Fields from Bill Header.

    private FileType fileType;

    /**
     * Raw account type text sits beside the parsed enum below; this class never derives one from
     * the other, so setting one leaves the other unchanged.
     */
    private String accountTypeString;

    private AccountType accountType;

    private String currencyId;

    private String preferredCurrencyId;

    private String poNumber;

    private String clientRelationshipId;

    private Money feeTotal;

    private Money expenseTotal;

    private Money invoiceTotal;

    private Money feeNetTotal;

    private Money expenseNetTotal;

    private Money invoiceNetTotal;

    private Money feeTaxTotal;

    private Money expenseTaxTotal;

    /**
     * Share percentages are plain BigDecimals with no range check here, so any scale or sign a
     * caller sets is kept as given.
     */
    private BigDecimal percentSharedFees;

    private BigDecimal percentSharedExpenses;

    private Money invoiceTaxTotal;

    private Money reportedTaxTotal;

    private String reportedTaxCurrency;

    private String paymentTerms;

    /**
     * The discount and day-count fields are boxed types, so null means the value was never
     * supplied, as distinct from zero.
     */
    private Double promptPayDiscount;

    private Long promptPayNumberDays;

    private Double genericDiscount;

    private Money feeAdjustmentAmount;

    private Money expenseAdjustmentAmount;

    private Money matterTotalDue;

    /**
     * A primitive boolean, so it reads false when nothing is set; the raw text in
     * isFinalBillString is not parsed into it by this class.
     */
    private boolean isFinalBill; //  indicates if this is a final bill

    private String invoiceKey;

    /**
     * Unparsed text of each date and amount as it arrived; nothing in this class keeps these in
     * step with the typed fields, so callers must set both when they convert.
     */
    private String invoiceDateString;

    private String invoiceDueDateString;

    private String billingStartDateString;

    private String billingEndDateString;

    private String feeTotalString;

    private String expenseTotalString;

    private String invoiceTotalString;

    private String feeNetTotalString;

    private String expenseNetTotalString;

    private String invoiceNetTotalString;

    private String feeTaxTotalString;

    private String expenseTaxTotalString;

    private String percentSharedFeesString;

    private String percentSharedExpensesString;

    private String invoiceTaxTotalString;

    private String reportedTaxTotalString;

    private String genericDiscountString;

    /**
     * The line item sums exist only as text here and have no typed counterpart in this class.
     */
    private String lineItemSumString;

    private String lineItemTaxSumString;

    private String feeAdjustmentAmountString;

    private String expenseAdjustmentAmountString;

    private String matterTotalDueString;

    private String isFinalBillString;


    /**
     * Defaults to SUCCESS; nothing in this class lowers it, and moveIssues leaves it unchanged
     * even when it moves issues away.
     */
    private ImportStatus importStatus = ImportStatus.SUCCESS;

    /**
     * Null until the first getIssues or setIssues call; moveIssues resets it to null after a
     * hand-off.
     */
    private List<ImportIssueDTO> issues;


    /**
     * Returns the live list rather than a copy, so anything a caller adds lands directly on this
     * invoice.
     */
    @Override
    public List<ImportIssueDTO> getIssues() {
        if (issues == null)
            issues = new ArrayList<>();
        return issues;
    }

    /**
     * Accepts null; the next getIssues call then creates a fresh empty list instead of returning
     * null.
     */
    @Override
    public void setIssues(List<ImportIssueDTO> issues) {
        this.issues = issues;
    }

    @Override
    public ImportStatus getImportStatus() {
        return this.importStatus;
    }

    @Override
    public void setImportStatus(ImportStatus importStatus) {
        this.importStatus = importStatus;
    }

    /**
     * For example, an invoice with one issue of its own and two charges holding one issue each
     * ends up with three issues in its list. All three go to the target in a single addIssues
     * call, and then the invoice and both charges are left with null lists. Charges are drained
     * first so their issues travel together with the invoice's own issues.
     */
    @Override
    public void moveIssues(ImportIssueContainer to) {
        for (LedesChargeDTO charge : getCharges()) {
            addIssues(charge.getIssues());
            // Nulling the charge's list stops a second moveIssues call from passing the same
            // issues on again.
            charge.setIssues(null);
        }
        to.addIssues(getIssues());
        // Detaches the list that was just handed over, so later issues recorded here start in a
        // new list and do not alter the target's entries.
        setIssues(null);
        return;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public Date getInvoiceDueDate() {
        return invoiceDueDate;
    }


    public void setInvoiceDueDate(Date invoiceDueDate) {
        this.invoiceDueDate = invoiceDueDate;
    }

    public Date getBillingStartDate() {
        return billingStartDate;
    }

    public void setBillingStartDate(Date billingStartDate) {
        this.billingStartDate = billingStartDate;
    }

    public Date getBillingEndDate() {
        return billingEndDate;
    }

    public void setBillingEndDate(Date billingEndDate) {
        this.billingEndDate = billingEndDate;
    }

    public String getLawfirmInvoiceId() {
        return lawfirmInvoiceId;
    }

    public void setLawfirmInvoiceId(String lawfirmInvoiceId) {
        this.lawfirmInvoiceId = lawfirmInvoiceId;
    }

    public String getInvoiceDescription() {
        return invoiceDescription;
    }

    public void setInvoiceDescription(String invoiceDescription) {
        this.invoiceDescription = invoiceDescription;
    }

    public LedesMatterDTO getMatter() {
        return matter;
    }

    public void setMatter(LedesMatterDTO matter) {
        this.matter = matter;
    }

    /**
     * Creates the list lazily, so moveIssues can loop without a null check; after
     * setCharges(null), the next call returns a new empty list.
     */
    public List<LedesChargeDTO> getCharges() {
        if (charges == null) {
            charges = new ArrayList<>();
        }
        return this.charges;
    }

    /**
     * Stores the caller's list reference directly, so changes the caller makes to that list
     * afterwards show through getCharges.
     */
    public void setCharges(List<LedesChargeDTO> charges) {
        this.charges = charges;
    }

    public LedesClientDTO getClient() {
        return client;
    }

    public void setClient(LedesClientDTO client) {
        this.client = client;
    }

    public LedesLawfirmDTO getLawfirm() {
        return lawfirm;
    }

    public void setLawfirm(LedesLawfirmDTO lawfirm) {
        this.lawfirm = lawfirm;
    }

    /**
     * Same lazy creation as getCharges; setExtendHeaders(null) makes the next call return a new
     * empty list.
     */
    public List<LedesExtendHeaderDTO> getExtendHeaders() {
        if (extendHeaders == null) {
            extendHeaders = new ArrayList<>();
        }
        return this.extendHeaders;
    }

    public void setExtendHeaders(List<LedesExtendHeaderDTO> extendHeaders) {
        this.extendHeaders = extendHeaders;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public String getAccountTypeString() {
        return accountTypeString;
    }

    public void setAccountTypeString(String accountTypeString) {
        this.accountTypeString = accountTypeString;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getPreferredCurrencyId() {
        return preferredCurrencyId;
    }

    public void setPreferredCurrencyId(String preferredCurrencyId) {
        this.preferredCurrencyId = preferredCurrencyId;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public String getClientRelationshipId() {
        return clientRelationshipId;
    }

    public void setClientRelationshipId(String clientRelationshipId) {
        this.clientRelationshipId = clientRelationshipId;
    }

    @JsonIgnore
    public Money getFeeTotal() {
        return feeTotal;
    }

    public void setFeeTotal(Money feeTotal) {
        this.feeTotal = feeTotal;
    }

    @JsonIgnore
    public Money getExpenseTotal() {
        return expenseTotal;
    }

    public void setExpenseTotal(Money expenseTotal) {
        this.expenseTotal = expenseTotal;
    }

    @JsonIgnore
    public Money getInvoiceTotal() {
        return invoiceTotal;
    }

    public void setInvoiceTotal(Money invoiceTotal) {
        this.invoiceTotal = invoiceTotal;
    }

    @JsonIgnore
    public Money getFeeNetTotal() {
        return feeNetTotal;
    }

    public void setFeeNetTotal(Money feeNetTotal) {
        this.feeNetTotal = feeNetTotal;
    }

    @JsonIgnore
    public Money getExpenseNetTotal() {
        return expenseNetTotal;
    }

    public void setExpenseNetTotal(Money expenseNetTotal) {
        this.expenseNetTotal = expenseNetTotal;
    }

    @JsonIgnore
    public Money getInvoiceNetTotal() {
        return invoiceNetTotal;
    }

    public void setInvoiceNetTotal(Money invoiceNetTotal) {
        this.invoiceNetTotal = invoiceNetTotal;
    }

    @JsonIgnore
    public Money getFeeTaxTotal() {
        return feeTaxTotal;
    }

    public void setFeeTaxTotal(Money feeTaxTotal) {
        this.feeTaxTotal = feeTaxTotal;
    }

    @JsonIgnore
    public Money getExpenseTaxTotal() {
        return expenseTaxTotal;
    }

    public void setExpenseTaxTotal(Money expenseTaxTotal) {
        this.expenseTaxTotal = expenseTaxTotal;
    }

    public BigDecimal getPercentSharedFees() {
        return percentSharedFees;
    }

    public void setPercentSharedFees(BigDecimal percentSharedFees) {
        this.percentSharedFees = percentSharedFees;
    }

    public BigDecimal getPercentSharedExpenses() {
        return percentSharedExpenses;
    }

    public void setPercentSharedExpenses(BigDecimal percentSharedExpenses) {
        this.percentSharedExpenses = percentSharedExpenses;
    }

    @JsonIgnore
    public Money getInvoiceTaxTotal() {
        return invoiceTaxTotal;
    }

    public void setInvoiceTaxTotal(Money invoiceTaxTotal) {
        this.invoiceTaxTotal = invoiceTaxTotal;
    }

    @JsonIgnore
    public Money getReportedTaxTotal() {
        return reportedTaxTotal;
    }

    public void setReportedTaxTotal(Money reportedTaxTotal) {
        this.reportedTaxTotal = reportedTaxTotal;
    }

    /**
     * A currency code held as plain text, separate from the currency inside the reportedTaxTotal
     * Money value; nothing here checks that the two match.
     */
    public String getReportedTaxCurrency() {
        return reportedTaxCurrency;
    }

    public void setReportedTaxCurrency(String reportedTaxCurrency) {
        this.reportedTaxCurrency = reportedTaxCurrency;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    /**
     * May return null; callers unboxing it into a primitive double must check first.
     */
    public Double getPromptPayDiscount() {
        return promptPayDiscount;
    }

    public void setPromptPayDiscount(Double promptPayDiscount) {
        this.promptPayDiscount = promptPayDiscount;
    }

    public Long getPromptPayNumberDays() {
        return promptPayNumberDays;
    }

    public void setPromptPayNumberDays(Long promptPayNumberDays) {
        this.promptPayNumberDays = promptPayNumberDays;
    }

    public Double getGenericDiscount() {
        return genericDiscount;
    }

    public void setGenericDiscount(Double genericDiscount) {
        this.genericDiscount = genericDiscount;
    }

    @JsonIgnore
    public Money getFeeAdjustmentAmount() {
        return feeAdjustmentAmount;
    }

    public void setFeeAdjustmentAmount(Money feeAdjustmentAmount) {
        this.feeAdjustmentAmount = feeAdjustmentAmount;
    }

    @JsonIgnore
    public Money getExpenseAdjustmentAmount() {
        return expenseAdjustmentAmount;
    }

    public void setExpenseAdjustmentAmount(Money expenseAdjustmentAmount) {
        this.expenseAdjustmentAmount = expenseAdjustmentAmount;
    }

    @JsonIgnore
    public Money getMatterTotalDue() {
        return matterTotalDue;
    }

    public void setMatterTotalDue(Money matterTotalDue) {
        this.matterTotalDue = matterTotalDue;
    }

    /**
     * Because the getter is named isFinalBill on a primitive boolean, bean tools see the property
     * as finalBill rather than isFinalBill.
     */
    public boolean isFinalBill() {
        return isFinalBill;
    }

    /**
     * Pairs with isFinalBill to form the finalBill bean property; it does not touch
     * isFinalBillString.
     */
    public void setFinalBill(boolean finalBill) {
        isFinalBill = finalBill;
    }

    /**
     * A free text key with no format or uniqueness check in this class.
     */
    public String getInvoiceKey() {
        return invoiceKey;
    }

    public void setInvoiceKey(String invoiceKey) {
        this.invoiceKey = invoiceKey;
    }

    /**
     * Holds the date text exactly as received; invoiceDate is set separately, so the two can
     * differ if only one is updated.
     */
    public String getInvoiceDateString() {
        return invoiceDateString;
    }

    public void setInvoiceDateString(String invoiceDateString) {
        this.invoiceDateString = invoiceDateString;
    }

    public String getInvoiceDueDateString() {
        return invoiceDueDateString;
    }

    public void setInvoiceDueDateString(String invoiceDueDateString) {
        this.invoiceDueDateString = invoiceDueDateString;
    }

    public String getBillingStartDateString() {
        return billingStartDateString;
    }

    public void setBillingStartDateString(String billingStartDateString) {
        this.billingStartDateString = billingStartDateString;
    }

    public String getBillingEndDateString() {
        return billingEndDateString;
    }

    public void setBillingEndDateString(String billingEndDateString) {
        this.billingEndDateString = billingEndDateString;
    }

    /**
     * Raw fee total text; because getFeeTotal is ignored by Jackson, this String is the form of
     * the fee total that appears in JSON.
     */
    public String getFeeTotalString() {
        return feeTotalString;
    }

    public void setFeeTotalString(String feeTotalString) {
        this.feeTotalString = feeTotalString;
    }

    public String getExpenseTotalString() {
        return expenseTotalString;
    }

    public void setExpenseTotalString(String expenseTotalString) {
        this.expenseTotalString = expenseTotalString;
    }

    public String getInvoiceTotalString() {
        return invoiceTotalString;
    }

    public void setInvoiceTotalString(String invoiceTotalString) {
        this.invoiceTotalString = invoiceTotalString;
    }

    public String getFeeNetTotalString() {
        return feeNetTotalString;
    }

    public void setFeeNetTotalString(String feeNetTotalString) {
        this.feeNetTotalString = feeNetTotalString;
    }

    public String getExpenseNetTotalString() {
        return expenseNetTotalString;
    }

    public void setExpenseNetTotalString(String expenseNetTotalString) {
        this.expenseNetTotalString = expenseNetTotalString;
    }

    public String getInvoiceNetTotalString() {
        return invoiceNetTotalString;
    }

    public void setInvoiceNetTotalString(String invoiceNetTotalString) {
        this.invoiceNetTotalString = invoiceNetTotalString;
    }

    public String getFeeTaxTotalString() {
        return feeTaxTotalString;
    }

    public void setFeeTaxTotalString(String feeTaxTotalString) {
        this.feeTaxTotalString = feeTaxTotalString;
    }

    public String getExpenseTaxTotalString() {
        return expenseTaxTotalString;
    }

    public void setExpenseTaxTotalString(String expenseTaxTotalString) {
        this.expenseTaxTotalString = expenseTaxTotalString;
    }

    /**
     * Text form of percentSharedFees; both forms are bound by Jackson, so a JSON payload can carry
     * two values that disagree.
     */
    public String getPercentSharedFeesString() {
        return percentSharedFeesString;
    }

    public void setPercentSharedFeesString(String percentSharedFeesString) {
        this.percentSharedFeesString = percentSharedFeesString;
    }

    public String getPercentSharedExpensesString() {
        return percentSharedExpensesString;
    }

    public void setPercentSharedExpensesString(String percentSharedExpensesString) {
        this.percentSharedExpensesString = percentSharedExpensesString;
    }

    public String getInvoiceTaxTotalString() {
        return invoiceTaxTotalString;
    }

    public void setInvoiceTaxTotalString(String invoiceTaxTotalString) {
        this.invoiceTaxTotalString = invoiceTaxTotalString;
    }

    public String getReportedTaxTotalString() {
        return reportedTaxTotalString;
    }

    public void setReportedTaxTotalString(String reportedTaxTotalString) {
        this.reportedTaxTotalString = reportedTaxTotalString;
    }

    public String getGenericDiscountString() {
        return genericDiscountString;
    }

    public void setGenericDiscountString(String genericDiscountString) {
        this.genericDiscountString = genericDiscountString;
    }

    /**
     * Raw sum of line item amounts; it has no typed field here, so any check against the charges
     * must parse it outside this class.
     */
    public String getLineItemSumString() {
        return lineItemSumString;
    }

    public void setLineItemSumString(String lineItemSumString) {
        this.lineItemSumString = lineItemSumString;
    }

    public String getLineItemTaxSumString() {
        return lineItemTaxSumString;
    }

    public void setLineItemTaxSumString(String lineItemTaxSumString) {
        this.lineItemTaxSumString = lineItemTaxSumString;
    }

    public String getFeeAdjustmentAmountString() {
        return feeAdjustmentAmountString;
    }

    public void setFeeAdjustmentAmountString(String feeAdjustmentAmountString) {
        this.feeAdjustmentAmountString = feeAdjustmentAmountString;
    }

    public String getExpenseAdjustmentAmountString() {
        return expenseAdjustmentAmountString;
    }

    public void setExpenseAdjustmentAmountString(String expenseAdjustmentAmountString) {
        this.expenseAdjustmentAmountString = expenseAdjustmentAmountString;
    }

    public String getMatterTotalDueString() {
        return matterTotalDueString;
    }

    public void setMatterTotalDueString(String matterTotalDueString) {
        this.matterTotalDueString = matterTotalDueString;
    }

    /**
     * The get prefix gives this accessor the bean property name isFinalBillString, which stays
     * distinct from the finalBill property of the boolean.
     */
    public String getIsFinalBillString() {
        return isFinalBillString;
    }

    public void setIsFinalBillString(String isFinalBillString) {
        this.isFinalBillString = isFinalBillString;
    }
}
