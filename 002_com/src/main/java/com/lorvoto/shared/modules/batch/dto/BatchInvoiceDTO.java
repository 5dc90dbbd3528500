/*
 * Carries one invoice through batch upload and import: identifiers, currency and exchange rate,
 * fee and expense tax settings, matter, client and office details, import issues and status,
 * candidate matters, tax items, invoice types, related invoices, and charges and adjustments that
 * are kept out of JSON. setRequiredFields seeds the identity fields and resets the rate, tax and
 * status defaults. No String setter assigns its field directly. Each builds a JoinPoint from a
 * static part made once in the static initializer, wraps the write in a Set…Closure and hands both
 * to SanitizeHtmlAdvice.sanitizeHtml. The closure's run then calls the matching static …Body
 * method, which writes the field.
 */
package com.lorvoto.shared.modules.batch.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.modules.common.currency.CurrencyDTO;
import com.lorvoto.shared.modules.invoice.LegalBillStatus;
import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceAdjustmentDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTypeDTO;
import com.lorvoto.shared.modules.invoice.dto.RelatedInvoiceDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.modules.invoiceimport.dto.ImportIssueDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesInvoiceDTO;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportStatus;
import com.lorvoto.shared.modules.invoiceimport.interfaces.ImportIssueContainer;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * NON_EMPTY drops null fields and empty strings and collections from JSON output, so the lists
 * initialised to empty below appear only once they hold items.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class BatchInvoiceDTO implements ImportIssueContainer {

    private Long id;
    private Long batchUploadId;
    private CurrencyDTO currency;
    private BigDecimal exchangeRate;
    private Double expTaxRate;
    private String expTaxType;
    private Double feeTaxRate;
    private String feeTaxType;
    private Integer invSeqNum;
    private Long invoiceId;
    private String invoiceKey;
    /**
     * Exposed through isFinal and setFinal, so the bean property is named final rather than
     * isFinal; isFastTrack and isVatGst follow the same pattern.
     */
    private boolean isFinal;
    private boolean isFastTrack;
    private String lawFirmInvoiceId;
    private Long postMatterId;
    private Long preMatterId;
    private String statusId;
    /**
     * JsonIgnore keeps userId and examenUserId out of both JSON output and JSON input; they are
     * filled only by setRequiredFields or their own setters.
     */
    @JsonIgnore
    private Long userId;
    @JsonIgnore
    private Long examenUserId;
    /**
     * Kept as text, not as a number. As with every String field here, a write through its setter
     * happens inside the SanitizeHtmlAdvice call, not in the setter body.
     */
    private String invoiceAmount;
    private String matterContactOfficePreferredCurrencyId;
    private boolean allowLawFirmToEditExchangeRate;
    private Long matterClientId;

    private String lawFirmClientId;
    private String lawFirmMatterId;
    private String lawFirmStatus;
    private String matterStatus;
    private String clientName;
    private String clientMatterId;
    private String matterTitle;
    private Long lawOfficeId;
    private String lawFirmOfficeName;
    private Integer billCount;
    /**
     * Defaults to SUCCESS, so an invoice that nothing flags reports success; setImportStatus may
     * replace it with any value, null included.
     */
    private ImportStatus importStatus = ImportStatus.SUCCESS;

    /**
     * Stays null until getIssues or setIssues is called; getIssues creates an empty list on
     * demand.
     */
    private List<ImportIssueDTO> issues;
    private Long batchId;
    /**
     * Starts empty rather than null, as do the other lists initialised at declaration, so their
     * getters return a usable list until a setter replaces it.
     */
    private List<MatterDTO> possibleMatters = new ArrayList<>();

    private LedesInvoiceDTO invoice;

    private List<InvoiceTaxItemDTO> appliedFeeTaxItems = new ArrayList<>();
    private List<InvoiceTaxItemDTO> appliedExpenseTaxItems = new ArrayList<>();
    private InvoiceTaxItemDTO feeTaxItem;
    private InvoiceTaxItemDTO expenseTaxItem;

    private boolean hasFeeLines;
    private boolean hasExpenseLines;

    private boolean isVatGst;

    private InvoiceType invoiceType;
    private List<InvoiceTypeDTO> invoiceTypes = new ArrayList<>();
    private List<RelatedInvoiceDTO> relatedInvoices = new ArrayList<>();
    private RelatedInvoiceDTO relatedInvoice;

    private boolean hasRequiredCustomFields;


    /**
     * Created in the constructor, not at declaration; JsonIgnore keeps charges and adjustments out
     * of JSON in both directions.
     */
    @JsonIgnore
    private List<ChargeCreationDTO> charges;

    @JsonIgnore
    private List<InvoiceAdjustmentDTO> adjustments;

    // Join points for the String setters that pass through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setInvoiceAmountJoinPoint;
    /**
     * Each of these static parts is null until initJoinPoints runs, is shared by all instances,
     * and is read on every call of its setter to build that call's JoinPoint.
     */
    private static JoinPoint.StaticPart setExpTaxTypeJoinPoint;
    private static JoinPoint.StaticPart setFeeTaxTypeJoinPoint;
    private static JoinPoint.StaticPart setLawFirmInvoiceIdJoinPoint;
    private static JoinPoint.StaticPart setLawFirmMatterIdJoinPoint;
    private static JoinPoint.StaticPart setStatusIdJoinPoint;
    private static JoinPoint.StaticPart setClientNameJoinPoint;
    private static JoinPoint.StaticPart setClientMatterIdJoinPoint;
    private static JoinPoint.StaticPart setMatterTitleJoinPoint;
    private static JoinPoint.StaticPart setLawFirmOfficeNameJoinPoint;
    private static JoinPoint.StaticPart setLawFirmClientIdJoinPoint;
    private static JoinPoint.StaticPart setInvoiceKeyJoinPoint;
    private static JoinPoint.StaticPart setMatterStatusJoinPoint;
    private static JoinPoint.StaticPart setLawFirmStatusJoinPoint;
    private static JoinPoint.StaticPart setMatterContactOfficePreferredCurrencyIdJoinPoint;

    static {
        // Runs once when the class is initialised, before any constructor or setter of this class
        // can run, so makeJP in the setters never receives a null static part.
        initJoinPoints();
    }

    /**
     * Only charges and adjustments are created here; issues is left null and is made lazily by
     * getIssues.
     */
    public BatchInvoiceDTO() {
        charges = new ArrayList<>();
        adjustments = new ArrayList<>();
    }

    /**
     * Fills the identity fields in one call and resets exchangeRate to 1, both tax rates to 0.0,
     * both tax types to the id of LegalBillStatus.NONE and statusId to the id of
     * SystemStatus.BATCH_UPLOAD_LEGAL_BILL_IN_PROCESS. Tax or status values set before this call
     * are therefore overwritten. The fields are assigned directly, so the lawFirmInvoiceId,
     * expTaxType, feeTaxType and statusId set here do not pass through SanitizeHtmlAdvice the way
     * their setters' values do.
     */
    public void setRequiredFields(Long batchId, Long batchUploadId, Long invoiceId, String lawFirmInvoiceId, CurrencyDTO currencyDTO,
                                  boolean isFinal, Long preMatterId, Long userId, Long examenUserId, Integer invSeqNum) {

        this.batchId = batchId;
        this.batchUploadId = batchUploadId;
        this.invoiceId = invoiceId;
        this.lawFirmInvoiceId = lawFirmInvoiceId;
        this.currency = currencyDTO;
        this.invSeqNum = invSeqNum;
        this.isFinal = isFinal;
        this.preMatterId = preMatterId;
        this.userId = userId;
        this.examenUserId = examenUserId;
        this.exchangeRate = BigDecimal.ONE;
        this.expTaxRate = 0.0;
        this.expTaxType = LegalBillStatus.NONE.getStatusId();
        this.feeTaxRate = 0.0;
        this.feeTaxType = LegalBillStatus.NONE.getStatusId();
        this.statusId = SystemStatus.BATCH_UPLOAD_LEGAL_BILL_IN_PROCESS.getStatusId();
    }

    /**
     * Creates and keeps an empty list on first use, so callers can add issues to the returned list
     * without a null check. After setIssues(null), the next call makes a fresh empty list.
     */
    @Override
    public List<ImportIssueDTO> getIssues() {

        if (this.issues == null) {
            this.issues = new ArrayList<>();
        }

        return this.issues;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show here, and changes made
     * here show in the caller's list.
     */
    @Override
    public void setIssues(List<ImportIssueDTO> importIssueList) {
        issues = importIssueList;
    }

    @Override
    public ImportStatus getImportStatus() {
        return this.importStatus;
    }

    @Override
    public void setImportStatus(ImportStatus importStatus) {
        this.importStatus = importStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBatchUploadId() {
        return batchUploadId;
    }

    public void setBatchUploadId(Long batchUploadId) {
        this.batchUploadId = batchUploadId;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    /**
     * Builds a JoinPoint for this call from the static part, with this object as both this and
     * target and the new value as the argument. It then captures the object, the value and the
     * JoinPoint, in that order, in a SetInvoiceAmountClosure, whose run reads them by position.
     * sanitizeHtml receives the linked closure and the value. invoiceAmount changes only if the
     * advice runs the closure; if it does not, the old value stays. Any Throwable, checked or not,
     * leaves unchanged through rethrow.
     */
    public void setInvoiceAmount(String invoiceAmount) {
        try {
            JoinPoint point = Factory.makeJP(setInvoiceAmountJoinPoint, this, this, invoiceAmount);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetInvoiceAmountClosure(new Object[]{this, invoiceAmount, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), invoiceAmount);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public Double getExpTaxRate() {
        return expTaxRate;
    }

    public void setExpTaxRate(Double expTaxRate) {
        this.expTaxRate = expTaxRate;
    }

    public String getExpTaxType() {
        return expTaxType;
    }

    /**
     * Routed like setInvoiceAmount. SetExpTaxTypeClosure also accepts a BatchUploadDTO as its
     * first state element and chooses the write by the runtime type, so the state order here must
     * stay object, value, JoinPoint.
     */
    public void setExpTaxType(String expTaxType) {
        try {
            JoinPoint point = Factory.makeJP(setExpTaxTypeJoinPoint, this, this, expTaxType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetExpTaxTypeClosure(new Object[]{this, expTaxType, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), expTaxType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Double getFeeTaxRate() {
        return feeTaxRate;
    }

    public void setFeeTaxRate(Double feeTaxRate) {
        this.feeTaxRate = feeTaxRate;
    }

    public String getFeeTaxType() {
        return feeTaxType;
    }

    /**
     * Routed like setInvoiceAmount. SetFeeTaxTypeClosure is shared with BatchUploadDTO and
     * likewise chooses its write by the type of the first state element.
     */
    public void setFeeTaxType(String feeTaxType) {
        try {
            JoinPoint point = Factory.makeJP(setFeeTaxTypeJoinPoint, this, this, feeTaxType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetFeeTaxTypeClosure(new Object[]{this, feeTaxType, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), feeTaxType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Integer getInvSeqNum() {
        return invSeqNum;
    }

    public void setInvSeqNum(Integer invSeqNum) {
        this.invSeqNum = invSeqNum;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public boolean isFinal() {
        return isFinal;
    }

    public void setFinal(boolean aFinal) {
        isFinal = aFinal;
    }

    public boolean isFastTrack() {
        return isFastTrack;
    }

    public void setFastTrack(boolean fastTrack) {
        isFastTrack = fastTrack;
    }

    public String getLawFirmInvoiceId() {
        return lawFirmInvoiceId;
    }

    /**
     * Routed like setInvoiceAmount. setRequiredFields also writes this field, but directly,
     * without the advice.
     */
    public void setLawFirmInvoiceId(String lawFirmInvoiceId) {
        try {
            JoinPoint point = Factory.makeJP(setLawFirmInvoiceIdJoinPoint, this, this, lawFirmInvoiceId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetLawFirmInvoiceIdClosure(new Object[]{this, lawFirmInvoiceId, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmInvoiceId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLawFirmMatterId() {
        return lawFirmMatterId;
    }

    /**
     * Routed like setInvoiceAmount, ending in setLawFirmMatterIdBody once the advice runs the
     * closure.
     */
    public void setLawFirmMatterId(String lawFirmMatterId) {
        try {
            JoinPoint point = Factory.makeJP(setLawFirmMatterIdJoinPoint, this, this, lawFirmMatterId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetLawFirmMatterIdClosure(new Object[]{this, lawFirmMatterId, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmMatterId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getPostMatterId() {
        return postMatterId;
    }

    public void setPostMatterId(Long postMatterId) {
        this.postMatterId = postMatterId;
    }

    public Long getPreMatterId() {
        return preMatterId;
    }

    public void setPreMatterId(Long preMatterId) {
        this.preMatterId = preMatterId;
    }

    public String getStatusId() {
        return statusId;
    }

    /**
     * Routed like setInvoiceAmount. SetStatusIdClosure is shared with BatchUpdateDTO, so changing
     * the order of its state array affects both classes.
     */
    public void setStatusId(String statusId) {
        try {
            JoinPoint point = Factory.makeJP(setStatusIdJoinPoint, this, this, statusId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetStatusIdClosure(new Object[]{this, statusId, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), statusId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getExamenUserId() {
        return examenUserId;
    }

    public void setExamenUserId(Long examenUserId) {
        this.examenUserId = examenUserId;
    }

    public String getClientName() {
        return clientName;
    }

    /**
     * Routed like setInvoiceAmount; the captured clientName, not any value the advice passes on,
     * is what setClientNameBody stores.
     */
    public void setClientName(String clientName) {
        try {
            JoinPoint point = Factory.makeJP(setClientNameJoinPoint, this, this, clientName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetClientNameClosure(new Object[]{this, clientName, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), clientName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getClientMatterId() {
        return clientMatterId;
    }

    /**
     * Routed like setInvoiceAmount, ending in setClientMatterIdBody.
     */
    public void setClientMatterId(String clientMatterId) {
        try {
            JoinPoint point = Factory.makeJP(setClientMatterIdJoinPoint, this, this, clientMatterId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetClientMatterIdClosure(new Object[]{this, clientMatterId, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), clientMatterId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMatterTitle() {
        return matterTitle;
    }

    /**
     * Routed like setInvoiceAmount, ending in setMatterTitleBody.
     */
    public void setMatterTitle(String matterTitle) {
        try {
            JoinPoint point = Factory.makeJP(setMatterTitleJoinPoint, this, this, matterTitle);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetMatterTitleClosure(new Object[]{this, matterTitle, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), matterTitle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getLawOfficeId() {
        return lawOfficeId;
    }

    public void setLawOfficeId(Long lawOfficeId) {
        this.lawOfficeId = lawOfficeId;
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    /**
     * Routed like setInvoiceAmount, ending in setLawFirmOfficeNameBody.
     */
    public void setLawFirmOfficeName(String lawFirmOfficeName) {
        try {
            JoinPoint point = Factory.makeJP(setLawFirmOfficeNameJoinPoint, this, this, lawFirmOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetLawFirmOfficeNameClosure(new Object[]{this, lawFirmOfficeName, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmOfficeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CurrencyDTO getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyDTO currency) {
        this.currency = currency;
    }

    public String getLawFirmClientId() {
        return lawFirmClientId;
    }

    /**
     * Routed like setInvoiceAmount, ending in setLawFirmClientIdBody.
     */
    public void setLawFirmClientId(String lawFirmClientId) {
        try {
            JoinPoint point = Factory.makeJP(setLawFirmClientIdJoinPoint, this, this, lawFirmClientId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetLawFirmClientIdClosure(new Object[]{this, lawFirmClientId, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmClientId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getInvoiceKey() {
        return invoiceKey;
    }

    /**
     * Routed like setInvoiceAmount, ending in setInvoiceKeyBody.
     */
    public void setInvoiceKey(String invoiceKey) {
        try {
            JoinPoint point = Factory.makeJP(setInvoiceKeyJoinPoint, this, this, invoiceKey);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetInvoiceKeyClosure(new Object[]{this, invoiceKey, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), invoiceKey);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMatterStatus() {
        return matterStatus;
    }

    /**
     * Routed like setInvoiceAmount, ending in setMatterStatusBody.
     */
    public void setMatterStatus(String matterStatus) {
        try {
            JoinPoint point = Factory.makeJP(setMatterStatusJoinPoint, this, this, matterStatus);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetMatterStatusClosure(new Object[]{this, matterStatus, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), matterStatus);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLawFirmStatus() {
        return lawFirmStatus;
    }

    /**
     * Routed like setInvoiceAmount, ending in setLawFirmStatusBody.
     */
    public void setLawFirmStatus(String lawFirmStatus) {
        try {
            JoinPoint point = Factory.makeJP(setLawFirmStatusJoinPoint, this, this, lawFirmStatus);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetLawFirmStatusClosure(new Object[]{this, lawFirmStatus, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmStatus);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Integer getBillCount() {
        return this.billCount;
    }

    public void setBillCount(Integer billCount) {
        this.billCount = billCount;
    }

    /**
     * Returns the live list made in the constructor, so callers add charges to it directly; it is
     * null only after setCharges(null).
     */
    public List<ChargeCreationDTO> getCharges() {
        return charges;
    }

    /**
     * Replaces the list reference without copying it, so the caller's list becomes this DTO's
     * list.
     */
    public void setCharges(List<ChargeCreationDTO> charges) {
        this.charges = charges;
    }

    /**
     * Same behaviour as getCharges: the live list from the constructor, null only after
     * setAdjustments(null).
     */
    public List<InvoiceAdjustmentDTO> getAdjustments() {
        return adjustments;
    }

    public void setAdjustments(List<InvoiceAdjustmentDTO> adjustments) {
        this.adjustments = adjustments;
    }

    public Long getBatchId() {
        return batchId;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    /**
     * Returns the live list, empty by default, so candidate matters can be appended in place.
     */
    public List<MatterDTO> getPossibleMatters() {
        return possibleMatters;
    }

    public void setPossibleMatters(List<MatterDTO> possibleMatters) {
        this.possibleMatters = possibleMatters;
    }

    public LedesInvoiceDTO getInvoice() {
        return invoice;
    }

    public void setInvoice(LedesInvoiceDTO invoice) {
        this.invoice = invoice;
    }

    public String getMatterContactOfficePreferredCurrencyId() {
        return matterContactOfficePreferredCurrencyId;
    }

    /**
     * Routed like setInvoiceAmount; the calls are wrapped over several lines, but the steps and
     * state order are the same.
     */
    public void setMatterContactOfficePreferredCurrencyId(String matterContactOfficePreferredCurrencyId) {
        try {
            JoinPoint point = Factory.makeJP(setMatterContactOfficePreferredCurrencyIdJoinPoint, this, this,
                    matterContactOfficePreferredCurrencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new SetMatterContactOfficePreferredCurrencyIdClosure(
                    new Object[]{this, matterContactOfficePreferredCurrencyId, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), matterContactOfficePreferredCurrencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isAllowLawFirmToEditExchangeRate() {
        return allowLawFirmToEditExchangeRate;
    }

    public void setAllowLawFirmToEditExchangeRate(boolean allowLawFirmToEditExchangeRate) {
        this.allowLawFirmToEditExchangeRate = allowLawFirmToEditExchangeRate;
    }

    public Long getMatterClientId() {
        return matterClientId;
    }

    public void setMatterClientId(Long matterClientId) {
        this.matterClientId = matterClientId;
    }

    public List<InvoiceTaxItemDTO> getAppliedFeeTaxItems() {
        return appliedFeeTaxItems;
    }

    public void setAppliedFeeTaxItems(List<InvoiceTaxItemDTO> appliedFeeTaxItems) {
        this.appliedFeeTaxItems = appliedFeeTaxItems;
    }

    public List<InvoiceTaxItemDTO> getAppliedExpenseTaxItems() {
        return appliedExpenseTaxItems;
    }

    public void setAppliedExpenseTaxItems(List<InvoiceTaxItemDTO> appliedExpenseTaxItems) {
        this.appliedExpenseTaxItems = appliedExpenseTaxItems;
    }

    public InvoiceTaxItemDTO getFeeTaxItem() {
        return feeTaxItem;
    }

    public void setFeeTaxItem(InvoiceTaxItemDTO feeTaxItem) {
        this.feeTaxItem = feeTaxItem;
    }

    public InvoiceTaxItemDTO getExpenseTaxItem() {
        return expenseTaxItem;
    }

    public void setExpenseTaxItem(InvoiceTaxItemDTO expenseTaxItem) {
        this.expenseTaxItem = expenseTaxItem;
    }

    /**
     * Named with get rather than is, so the bean property is hasFeeLines; getHasExpenseLines
     * follows the same pattern.
     */
    public boolean getHasFeeLines() {
        return hasFeeLines;
    }

    public void setHasFeeLines(boolean hasFeeLines) {
        this.hasFeeLines = hasFeeLines;
    }

    public boolean getHasExpenseLines() {
        return hasExpenseLines;
    }

    public void setHasExpenseLines(boolean hasExpenseLines) {
        this.hasExpenseLines = hasExpenseLines;
    }

    public boolean isVatGst() {
        return isVatGst;
    }

    public void setVatGst(boolean vatGst) {
        isVatGst = vatGst;
    }

    public InvoiceType getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(InvoiceType invoiceType) {
        this.invoiceType = invoiceType;
    }

    public List<InvoiceTypeDTO> getInvoiceTypes() {
        return invoiceTypes;
    }

    public void setInvoiceTypes(List<InvoiceTypeDTO> invoiceTypes) {
        this.invoiceTypes = invoiceTypes;
    }

    public List<RelatedInvoiceDTO> getRelatedInvoices() {
        return relatedInvoices;
    }

    public void setRelatedInvoices(List<RelatedInvoiceDTO> relatedInvoices) {
        this.relatedInvoices = relatedInvoices;
    }

    public RelatedInvoiceDTO getRelatedInvoice() {
        return relatedInvoice;
    }

    public void setRelatedInvoice(RelatedInvoiceDTO relatedInvoice) {
        this.relatedInvoice = relatedInvoice;
    }

    /**
     * The is prefix on a has name yields the bean property hasRequiredCustomFields.
     */
    public boolean isHasRequiredCustomFields() {
        return hasRequiredCustomFields;
    }

    public void setHasRequiredCustomFields(boolean hasRequiredCustomFields) {
        this.hasRequiredCustomFields = hasRequiredCustomFields;
    }

    // Assignments performed by the closures once the advice proceeds
    static final void setInvoiceAmountBody(BatchInvoiceDTO dto, String invoiceAmount, JoinPoint point) {
        // Package-level and static so the closure classes in this package can call it. It writes
        // the field with no checks of its own, so a direct call stores the value without the
        // advice.
        dto.invoiceAmount = invoiceAmount;
    }

    static final void setExpTaxTypeBody(BatchInvoiceDTO dto, String expTaxType, JoinPoint point) {
        // Reached from SetExpTaxTypeClosure only when its first state element is not a
        // BatchUploadDTO.
        dto.expTaxType = expTaxType;
    }

    static final void setFeeTaxTypeBody(BatchInvoiceDTO dto, String feeTaxType, JoinPoint point) {
        // Reached from SetFeeTaxTypeClosure only when its first state element is not a
        // BatchUploadDTO.
        dto.feeTaxType = feeTaxType;
    }

    static final void setLawFirmInvoiceIdBody(BatchInvoiceDTO dto, String lawFirmInvoiceId, JoinPoint point) {
        dto.lawFirmInvoiceId = lawFirmInvoiceId;
    }

    static final void setLawFirmMatterIdBody(BatchInvoiceDTO dto, String lawFirmMatterId, JoinPoint point) {
        dto.lawFirmMatterId = lawFirmMatterId;
    }

    static final void setStatusIdBody(BatchInvoiceDTO dto, String statusId, JoinPoint point) {
        // Reached from SetStatusIdClosure only when its first state element is not a
        // BatchUpdateDTO.
        dto.statusId = statusId;
    }

    static final void setClientNameBody(BatchInvoiceDTO dto, String clientName, JoinPoint point) {
        dto.clientName = clientName;
    }

    static final void setClientMatterIdBody(BatchInvoiceDTO dto, String clientMatterId, JoinPoint point) {
        dto.clientMatterId = clientMatterId;
    }

    static final void setMatterTitleBody(BatchInvoiceDTO dto, String matterTitle, JoinPoint point) {
        dto.matterTitle = matterTitle;
    }

    static final void setLawFirmOfficeNameBody(BatchInvoiceDTO dto, String lawFirmOfficeName, JoinPoint point) {
        dto.lawFirmOfficeName = lawFirmOfficeName;
    }

    static final void setLawFirmClientIdBody(BatchInvoiceDTO dto, String lawFirmClientId, JoinPoint point) {
        dto.lawFirmClientId = lawFirmClientId;
    }

    static final void setInvoiceKeyBody(BatchInvoiceDTO dto, String invoiceKey, JoinPoint point) {
        dto.invoiceKey = invoiceKey;
    }

    static final void setMatterStatusBody(BatchInvoiceDTO dto, String matterStatus, JoinPoint point) {
        dto.matterStatus = matterStatus;
    }

    static final void setLawFirmStatusBody(BatchInvoiceDTO dto, String lawFirmStatus, JoinPoint point) {
        dto.lawFirmStatus = lawFirmStatus;
    }

    static final void setMatterContactOfficePreferredCurrencyIdBody(BatchInvoiceDTO dto,
            String matterContactOfficePreferredCurrencyId, JoinPoint point) {
        dto.matterContactOfficePreferredCurrencyId = matterContactOfficePreferredCurrencyId;
    }

    private static void initJoinPoints() {
        // One Factory, tied to this class and file name, builds every static part. Each is a
        // method-execution part whose signature gives modifiers, method name, declaring type,
        // parameter type, parameter name, no exception types and a void return, plus a number that
        // is passed through as given.
        Factory factory = new Factory("BatchInvoiceDTO.java", BatchInvoiceDTO.class);
        // The parts are created in a different order from the field declarations. Each result is
        // assigned by name, so the order here has no effect.
        setInvoiceAmountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceAmount", "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO",
                "java.lang.String", "invoiceAmount", "", "void"), 168);
        setExpTaxTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExpTaxType", "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO",
                "java.lang.String", "expTaxType", "", "void"), 192);
        setLawFirmClientIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmClientId", "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO",
                "java.lang.String", "lawFirmClientId", "", "void"), 352);
        setInvoiceKeyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceKey", "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO",
                "java.lang.String", "invoiceKey", "", "void"), 360);
        setMatterStatusJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterStatus", "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO",
                "java.lang.String", "matterStatus", "", "void"), 368);
        setLawFirmStatusJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmStatus", "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO",
                "java.lang.String", "lawFirmStatus", "", "void"), 376);
        setMatterContactOfficePreferredCurrencyIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterContactOfficePreferredCurrencyId",
                "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO", "java.lang.String",
                "matterContactOfficePreferredCurrencyId", "", "void"), 432);
        setFeeTaxTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeeTaxType", "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO",
                "java.lang.String", "feeTaxType", "", "void"), 208);
        setLawFirmInvoiceIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmInvoiceId", "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO",
                "java.lang.String", "lawFirmInvoiceId", "", "void"), 248);
        setLawFirmMatterIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmMatterId", "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO",
                "java.lang.String", "lawFirmMatterId", "", "void"), 256);
        setStatusIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO",
                "java.lang.String", "statusId", "", "void"), 280);
        setClientNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientName", "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO",
                "java.lang.String", "clientName", "", "void"), 304);
        setClientMatterIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientMatterId", "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO",
                "java.lang.String", "clientMatterId", "", "void"), 312);
        setMatterTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterTitle", "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO",
                "java.lang.String", "matterTitle", "", "void"), 320);
        setLawFirmOfficeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeName", "com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO",
                "java.lang.String", "lawFirmOfficeName", "", "void"), 336);
    }

    // Rethrows any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables leave the
        // setters without being declared or wrapped. The cast to T is unchecked and never fails at
        // run time. The RuntimeException return type lets callers write throw rethrow(...), so
        // each catch block ends in a throw statement.
        throw (T) thrown;
    }
}
