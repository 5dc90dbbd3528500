/*
 * Holds the identifiers, exchange-rate rule id and status of an offered fee structure as a plain
 * bean. The numeric setters assign their fields directly. The two String setters instead build an
 * AspectJ join point, wrap the real field write in a closure and pass both the closure and the
 * incoming value to SanitizeHtmlAdvice.sanitizeHtml. The advice decides whether the closure runs,
 * and the closure calls back into the static Body methods that do the actual assignment. The
 * static join point descriptors are created once in the static initializer, before any setter can
 * run.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.time.LocalDateTime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FeeStructureOfferedDTO {
    private long feeStructureId;
    private long groupId;
    private long lawFirmOfficeEntityId;
    private long countyId;
    private LocalDateTime effectiveDate;
    private String exchangeRateRuleId;
    private String status;
    /**
     * Shared by all instances and assigned only by initJoinPoints. Class initialization finishes
     * before any instance setter runs, so these are set whenever makeJP reads them.
     */
    private static JoinPoint.StaticPart setExchangeRateRuleIdJoinPoint;
    private static JoinPoint.StaticPart setStatusJoinPoint;

    static {
        initJoinPoints();
    }

    public long getFeeStructureId() {
        return this.feeStructureId;
    }
    public void setFeeStructureId(long feeStructureId) {
        this.feeStructureId = feeStructureId;
    }
    public long getGroupId() {
        return this.groupId;
    }
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
    public long getLawFirmOfficeEntityId() {
        return this.lawFirmOfficeEntityId;
    }
    public void setLawFirmOfficeEntityId(long lawFirmOfficeEntityId) {
        this.lawFirmOfficeEntityId = lawFirmOfficeEntityId;
    }
    public long getCountyId() {
        return this.countyId;
    }
    public void setCountyId(long countyId) {
        this.countyId = countyId;
    }
    public String getExchangeRateRuleId() {
        return this.exchangeRateRuleId;
    }
    // The value is stored through the SanitizeHtmlAdvice around advice.
    public void setExchangeRateRuleId(String exchangeRateRuleId) {
        try {
            // The join point records this object as both the executing object and the target, with
            // the new value as its single argument, so the advice can inspect the call.
            JoinPoint point = Factory.makeJP(setExchangeRateRuleIdJoinPoint, this, this, exchangeRateRuleId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure state layout is {dto, value, join point}. The closure's run method casts
            // these slots by index in exactly this order, so reordering or resizing the array
            // breaks those casts.
            Object[] args = new Object[] {this, exchangeRateRuleId, point};
            // 69648 are the AspectJ closure link flags
            advice.sanitizeHtml(new FeeStructureOfferedSetExchangeRateRuleIdClosure(args)
                    .linkClosureAndJoinPoint(69648), exchangeRateRuleId);
        } catch (Throwable thrown) {
            // Any throwable from the advice or the field write, checked ones included, reaches the
            // caller unwrapped. The throw keyword only satisfies the compiler, because rethrow
            // never returns normally.
            throw rethrow(thrown);
        }
    }
    public String getStatus() {
        return this.status;
    }
    // The value is stored through the SanitizeHtmlAdvice around advice.
    public void setStatus(String status) {
        try {
            // Same pattern as setExchangeRateRuleId. The join point carries the new status as its
            // only argument, and the state array keeps the {dto, value, join point} order that the
            // status closure expects.
            JoinPoint point = Factory.makeJP(setStatusJoinPoint, this, this, status);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] {this, status, point};
            advice.sanitizeHtml(new FeeStructureOfferedSetStatusClosure(args)
                    .linkClosureAndJoinPoint(69648), status);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Performs the real write and is reached only through the closure's run method, so the field
     * changes only if the advice proceeds. The point parameter is accepted but not read.
     */
    static final void setExchangeRateRuleIdBody(FeeStructureOfferedDTO dto, String exchangeRateRuleId,
            JoinPoint point) {
        dto.exchangeRateRuleId = exchangeRateRuleId;
    }
    static final void setStatusBody(FeeStructureOfferedDTO dto, String status, JoinPoint point) {
        dto.status = status;
    }
    /**
     * Builds one static join point descriptor per sanitized setter. makeMethodSig takes modifiers,
     * method name, declaring type, parameter types, parameter names, exception types and return
     * type; the trailing integer is passed through as given.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("FeeStructureOfferedDTO.java", FeeStructureOfferedDTO.class);
        setExchangeRateRuleIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExchangeRateRuleId",
                "com.lorvoto.shared.modules.fees.dto.FeeStructureOfferedDTO", "java.lang.String", "exchangeRateRuleId", "",
                "void"), 62);
        setStatusJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatus", "com.lorvoto.shared.modules.fees.dto.FeeStructureOfferedDTO",
                "java.lang.String", "status", "", "void"), 70);
    }
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown
        // unchanged and is never wrapped.
        throw (T) thrown;
    }
}
