/*
 * Holds one law firm office's figures for a period: ids, dates, currency, count, totals, status
 * and a list of entry DTOs, with null properties left out of JSON. Most accessors read and write
 * their fields directly. The office name, currency and type setters instead build an AspectJ join
 * point and wrap the real assignment in a closure, then hand both to SanitizeHtmlAdvice. The write
 * itself lives in the matching static ...Body method, which the closure calls. The static join
 * point parts those setters need are created once, when the class loads.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.garvonia.lp.currency.Money;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Jackson skips null properties on output; matterTotal and entries start non-null and the boolean
 * can never be null, so these appear unless cleared.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AccrualPeriodLawfirmOfficeDTO {

    // The office's law firm and its share, as the period's office list reads them.
    private Long lawfirmId;
    private String lawfirmName;
    private Double percent;
    // Matter counts of the office in the period, by kind.
    private Integer activeMatterCount;
    private Integer recoveryMatterCount;
    private Integer disbursementMatterCount;

    public AccrualPeriodLawfirmOfficeDTO() {
    }

    public AccrualPeriodLawfirmOfficeDTO(Long accrualPeriodLawfirmOfficeId, String lawfirmName, int matterCount,
            int activeMatterCount, int recoveryMatterCount, int disbursementMatterCount) {
        this.accrualPeriodLawfirmOfficeId = accrualPeriodLawfirmOfficeId;
        this.lawfirmName = lawfirmName;
        this.matterCount = (long) matterCount;
        this.activeMatterCount = activeMatterCount;
        this.recoveryMatterCount = recoveryMatterCount;
        this.disbursementMatterCount = disbursementMatterCount;
    }

    public AccrualPeriodLawfirmOfficeDTO(Long accrualPeriodLawfirmOfficeId, Long lawfirmOfficeId, String lawfirmOfficeName,
            Long lawfirmId, String lawfirmName, Double percent) {
        this.accrualPeriodLawfirmOfficeId = accrualPeriodLawfirmOfficeId;
        this.lawfirmOfficeId = lawfirmOfficeId;
        this.lawfirmOfficeName = lawfirmOfficeName;
        this.lawfirmId = lawfirmId;
        this.lawfirmName = lawfirmName;
        this.percent = percent;
    }
    private Long accrualPeriodLawfirmOfficeId;
    private Long accrualPeriodId;
    private Long clientId;

    private Long lawfirmOfficeId;
    private String lawfirmOfficeName;

    private Date requestedDate;
    private Date submittedDate;

    private String currencyId;

    private Long matterCount;

    private BigDecimal totalAmount;

    /**
     * Starts as Money.NCZERO rather than null, so a fresh DTO reports that value instead of
     * omitting the property.
     */
    private Money matterTotal = Money.NCZERO;

    private Map<String, String> formattedTotalAmount;

    private String lawfirmType;


    private AccrualLawFirmStatusType status;

    /**
     * Starts empty rather than null because getMatterCount falls back to its size; if both this
     * list and matterCount are null, that getter throws NullPointerException.
     */
    private List<AccrualPeriodEntryDTO> entries = new ArrayList<>();

    private boolean lawfirmOfficeActive;

    /**
     * One static part per sanitized setter, filled by initJoinPoints at class load and shared by
     * all instances.
     */
    private static JoinPoint.StaticPart setLawfirmOfficeNameJoinPoint;
    private static JoinPoint.StaticPart setCurrencyIdJoinPoint;
    private static JoinPoint.StaticPart setLawfirmTypeJoinPoint;

    static {
        // Runs before any instance exists, so each sanitized setter always finds its static part
        // set when it calls Factory.makeJP.
        initJoinPoints();
    }

    public Long getAccrualPeriodLawfirmOfficeId() {
        return this.accrualPeriodLawfirmOfficeId;
    }

    public void setAccrualPeriodLawfirmOfficeId(Long accrualPeriodLawfirmOfficeId) {
        this.accrualPeriodLawfirmOfficeId = accrualPeriodLawfirmOfficeId;
    }

    public Long getAccrualPeriodId() {
        return this.accrualPeriodId;
    }

    public void setAccrualPeriodId(Long accrualPeriodId) {
        this.accrualPeriodId = accrualPeriodId;
    }

    public Long getClientId() {
        return this.clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getLawfirmOfficeId() {
        return this.lawfirmOfficeId;
    }

    public void setLawfirmOfficeId(Long lawfirmOfficeId) {
        this.lawfirmOfficeId = lawfirmOfficeId;
    }

    public String getLawfirmOfficeName() {
        return this.lawfirmOfficeName;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setLawfirmOfficeName(String lawfirmOfficeName) {
        try {
            // A new join point is built on every call, with this as both executing object and
            // target and the incoming value as the only argument.
            JoinPoint point = Factory.makeJP(setLawfirmOfficeNameJoinPoint, this, this, lawfirmOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order DTO, value, join point must match the casts in the closure's run method.
            Object[] state = new Object[] { this, lawfirmOfficeName, point };
            // The setter never writes the field itself; the value lands only if the advice runs
            // the closure, which calls setLawfirmOfficeNameBody with the state captured above.
            advice.sanitizeHtml(new AccrualPeriodLawfirmOfficeSetLawfirmOfficeNameClosure(state)
                    .linkClosureAndJoinPoint(69648), lawfirmOfficeName);
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    public Date getRequestedDate() {
        return this.requestedDate;
    }

    public void setRequestedDate(Date requestedDate) {
        this.requestedDate = requestedDate;
    }

    public Date getSubmittedDate() {
        return this.submittedDate;
    }

    public void setSubmittedDate(Date submittedDate) {
        this.submittedDate = submittedDate;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setCurrencyId(String currencyId) {
        try {
            JoinPoint point = Factory.makeJP(setCurrencyIdJoinPoint, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, currencyId, point };
            // Same hand-off: currencyId is stored only when the advice runs the closure, which
            // calls setCurrencyIdBody.
            advice.sanitizeHtml(new AccrualPeriodLawfirmOfficeSetCurrencyIdClosure(state)
                    .linkClosureAndJoinPoint(69648), currencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getMatterCount() {
        // An explicit count wins. Otherwise it is derived: with matterCount null and three entries
        // the result is 3, while after setMatterCount(0L) it is 0 even with three entries.
        if(matterCount != null) {
            return matterCount;
        }

        return (long) entries.size();
    }

    public void setMatterCount(Long matterCount) {
        this.matterCount = matterCount;
    }

    public AccrualLawFirmStatusType getStatus() {
        return status;
    }

    public void setStatus(AccrualLawFirmStatusType status) {
        this.status = status;
    }

    /**
     * Returns the live list, so caller changes alter this DTO and the derived matter count.
     */
    public List<AccrualPeriodEntryDTO> getEntries() {
        return entries;
    }

    public void setEntries(List<AccrualPeriodEntryDTO> entries) {
        this.entries = entries;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Money getMatterTotal() {
        return matterTotal;
    }

    public void setMatterTotal(Money matterTotal) {
        this.matterTotal = matterTotal;
    }

    public String getLawfirmType() {
        return lawfirmType;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setLawfirmType(String lawfirmType) {
        try {
            JoinPoint point = Factory.makeJP(setLawfirmTypeJoinPoint, this, this, lawfirmType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawfirmType, point };
            // lawfirmType is stored only when the advice runs the closure, which calls
            // setLawfirmTypeBody.
            advice.sanitizeHtml(new AccrualPeriodLawfirmOfficeSetLawfirmTypeClosure(state)
                    .linkClosureAndJoinPoint(69648), lawfirmType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isLawfirmOfficeActive() {
        return lawfirmOfficeActive;
    }

    public void setLawfirmOfficeActive(boolean lawfirmOfficeActive) {
        this.lawfirmOfficeActive = lawfirmOfficeActive;
    }

    public Map<String, String> getFormattedTotalAmount() {
        return formattedTotalAmount;
    }

    public void setFormattedTotalAmount(Map<String, String> formattedTotalAmount) {
        this.formattedTotalAmount = formattedTotalAmount;
    }

    /**
     * Performs the real write for setLawfirmOfficeName when its closure runs; the join point
     * parameter is not used.
     */
    static final void setLawfirmOfficeNameBody(AccrualPeriodLawfirmOfficeDTO dto, String lawfirmOfficeName,
            JoinPoint point) {
        dto.lawfirmOfficeName = lawfirmOfficeName;
    }

    static final void setCurrencyIdBody(AccrualPeriodLawfirmOfficeDTO dto, String currencyId, JoinPoint point) {
        dto.currencyId = currencyId;
    }

    static final void setLawfirmTypeBody(AccrualPeriodLawfirmOfficeDTO dto, String lawfirmType, JoinPoint point) {
        dto.lawfirmType = lawfirmType;
    }

    /**
     * Builds each static part from the setter's name, declaring class, String parameter and void
     * return; it is called from the static initializer.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AccrualPeriodLawfirmOfficeDTO.java", AccrualPeriodLawfirmOfficeDTO.class);
        setLawfirmOfficeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawfirmOfficeName",
                "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO", "java.lang.String",
                "lawfirmOfficeName", "", "void"), 73);
        setCurrencyIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId",
                "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO", "java.lang.String", "currencyId",
                "", "void"), 97);
        setLawfirmTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawfirmType",
                "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO", "java.lang.String", "lawfirmType",
                "", "void"), 145);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
