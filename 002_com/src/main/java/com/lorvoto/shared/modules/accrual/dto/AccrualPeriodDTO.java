/*
 * Holds an accrual period's dates, status, ids, name and a string map, shaped for Jackson output,
 * with setAccrualName woven so the name passes through SanitizeHtmlAdvice. The static initializer
 * builds the join-point description once per class load. Each setAccrualName call then packs the
 * DTO, the argument and a fresh join point into an AccrualPeriodDTO$AjcClosure1 and hands that
 * closure to the advice. The accrualName field is written only by setAccrualNameBody, which is
 * reached through the closure's run.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null fields are left out of the JSON. haveMattersBeenCopied is a primitive, so it is always
 * written, as false when it was never set.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AccrualPeriodDTO implements Serializable {
    private Long accrualPeriodId;
    private Date dueDate;
    private Date startDate;
    private Date endDate;
    private Date exchangeRateDate;
    private AccrualStatusType statusId;
    private Long accrualId;
    private String accrualName;
    private Long clientId;
    private Date nextPeriodStartDate;
    private Map<String, String> formattedAccrualThreshold;
    private boolean haveMattersBeenCopied;
    /**
     * Shared by all instances and set once by initJoinPoints; setAccrualName passes it to
     * Factory.makeJP, so it must be assigned before any setter call.
     */
    private static JoinPoint.StaticPart setAccrualNameStaticPart;

    static {
        // Runs when the class loads, before any instance exists, so the static part is ready for
        // the first setter call.
        initJoinPoints();
    }

    public Long getAccrualPeriodId() {
        return accrualPeriodId;
    }

    public void setAccrualPeriodId(Long accrualPeriodId) {
        this.accrualPeriodId = accrualPeriodId;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getExchangeRateDate() {
        return exchangeRateDate;
    }

    public void setExchangeRateDate(Date exchangeRateDate) {
        this.exchangeRateDate = exchangeRateDate;
    }

    public AccrualStatusType getStatusId() {
        return statusId;
    }

    public void setStatusId(AccrualStatusType statusId) {
        this.statusId = statusId;
    }

    public Long getAccrualId() {
        return accrualId;
    }

    public void setAccrualId(Long accrualId) {
        this.accrualId = accrualId;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Date getNextPeriodStartDate() {
        return nextPeriodStartDate;
    }

    public void setNextPeriodStartDate(Date nextPeriodStartDate) {
        this.nextPeriodStartDate = nextPeriodStartDate;
    }

    public Map<String, String> getFormattedAccrualThreshold() {
        return formattedAccrualThreshold;
    }

    public void setFormattedAccrualThreshold(Map<String, String> formattedAccrualThreshold) {
        this.formattedAccrualThreshold = formattedAccrualThreshold;
    }

    public boolean isHaveMattersBeenCopied() {
        return haveMattersBeenCopied;
    }

    public void setHaveMattersBeenCopied(boolean haveMattersBeenCopied) {
        this.haveMattersBeenCopied = haveMattersBeenCopied;
    }

    public String getAccrualName() {
        return accrualName;
    }

    // Woven setter: the value is routed through SanitizeHtmlAdvice before it is stored
    public void setAccrualName(String accrualName) {
        try {
            // A new join point is made on every call and records this object as both this and
            // target, together with the argument.
            JoinPoint joinPoint = Factory.makeJP(setAccrualNameStaticPart, this, this, accrualName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order must match the casts in AccrualPeriodDTO$AjcClosure1.run: the DTO at
            // 0, the name at 1, the join point at 2.
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = accrualName;
            closureState[2] = joinPoint;
            // The raw argument is also passed directly. Nothing here assigns accrualName, so the
            // value is stored only if the advice runs the closure.
            advice.sanitizeHtml(new AccrualPeriodDTO$AjcClosure1(closureState).linkClosureAndJoinPoint(69648),
                    accrualName);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Package-private and static so the closure class in this package can write the private field;
     * the join point argument is not used.
     */
    static final void setAccrualNameBody(AccrualPeriodDTO dto, String accrualName, JoinPoint joinPoint) {
        dto.accrualName = accrualName;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AccrualPeriodDTO.java", AccrualPeriodDTO.class);
        setAccrualNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccrualName", "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO",
                "java.lang.String", "accrualName", "", "void"), 120);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass without a
        // throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
