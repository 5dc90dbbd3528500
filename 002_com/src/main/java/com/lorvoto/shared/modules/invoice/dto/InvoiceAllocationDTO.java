/*
 * Carries allocation fee and expense amounts for an event, together with an early-payment status,
 * amount, currency code and message. The two String early-payment setters do not assign directly.
 * Each builds an AspectJ join point from its own static part, wraps the DTO, value and join point
 * in a dedicated closure and hands it to SanitizeHtmlAdvice, so the field changes only when that
 * closure runs. Both static parts are created in the static initializer before any setter can run.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.fasttrack.EarlyPaymentStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Jackson leaves null fields out of the output; for example, a DTO with only eventId 7 set
 * serializes as {"eventId":7}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvoiceAllocationDTO {

    private Long eventId;

    private BigDecimal allocationFeeAmount;

    private BigDecimal allocationExpenseAmount;

    private EarlyPaymentStatus earlyPaymentStatus;

    private BigDecimal earlyPaymentAmount;

    private String earlyPaymentCurrencyCode;

    private String earlyPaymentMessage;

    /**
     * There is one static part per sanitized setter, and each setter must use its own because it
     * names that setter's signature.
     */
    private static JoinPoint.StaticPart setEarlyPaymentCurrencyCodeJoinPoint;
    private static JoinPoint.StaticPart setEarlyPaymentMessageJoinPoint;

    static {
        initJoinPoints();
    }

    public Long getEventId() {
        return this.eventId;
    }

    public void setEventId(Long eventId) { this.eventId = eventId; }

    public BigDecimal getAllocationFeeAmount() {
        return allocationFeeAmount;
    }

    public void setAllocationFeeAmount(BigDecimal allocationFeeAmount) {
        this.allocationFeeAmount = allocationFeeAmount;
    }

    public BigDecimal getAllocationExpenseAmount() {
        return allocationExpenseAmount;
    }

    public void setAllocationExpenseAmount(BigDecimal allocationExpenseAmount) {
        this.allocationExpenseAmount = allocationExpenseAmount;
    }

    public EarlyPaymentStatus getEarlyPaymentStatus() {
        return earlyPaymentStatus;
    }

    public void setEarlyPaymentStatus(EarlyPaymentStatus earlyPaymentStatus) {
        this.earlyPaymentStatus = earlyPaymentStatus;
    }

    public BigDecimal getEarlyPaymentAmount() {
        return earlyPaymentAmount;
    }

    public void setEarlyPaymentAmount(BigDecimal earlyPaymentAmount) {
        this.earlyPaymentAmount = earlyPaymentAmount;
    }

    public String getEarlyPaymentCurrencyCode() {
        return earlyPaymentCurrencyCode;
    }

    public void setEarlyPaymentCurrencyCode(String earlyPaymentCurrencyCode) {
        try {
            // Passes this as both the executing object and the target, followed by the raw
            // currency code.
            JoinPoint joinPoint = Factory.makeJP(setEarlyPaymentCurrencyCodeJoinPoint, this, this,
                    earlyPaymentCurrencyCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The matching closure reads this array by index in the order DTO, value, join point.
            Object[] state = new Object[] {this, earlyPaymentCurrencyCode, joinPoint};
            // the assignment runs through the HTML sanitizing advice
            advice.sanitizeHtml(new InvoiceAllocationDTOSetEarlyPaymentCurrencyCodeClosure(state)
                    .linkClosureAndJoinPoint(69648), earlyPaymentCurrencyCode);
        } catch (Throwable throwable) {
            // Rethrows anything from the advice unchanged, checked exceptions included.
            throw sneakyThrow(throwable);
        }
    }

    public String getEarlyPaymentMessage() {
        return earlyPaymentMessage;
    }

    public void setEarlyPaymentMessage(String earlyPaymentMessage) {
        try {
            // Follows the same steps as the currency setter, but with the message's own static
            // part and closure class.
            JoinPoint joinPoint = Factory.makeJP(setEarlyPaymentMessageJoinPoint, this, this, earlyPaymentMessage);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, earlyPaymentMessage, joinPoint};
            // the assignment runs through the HTML sanitizing advice
            advice.sanitizeHtml(new InvoiceAllocationDTOSetEarlyPaymentMessageClosure(state)
                    .linkClosureAndJoinPoint(69648), earlyPaymentMessage);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Package-private so the currency-code closure can write the private field.
     */
    static final void setEarlyPaymentCurrencyCodeBody(InvoiceAllocationDTO dto, String earlyPaymentCurrencyCode,
            JoinPoint joinPoint) {
        dto.earlyPaymentCurrencyCode = earlyPaymentCurrencyCode;
    }

    /**
     * Only the message closure's run calls this method, and it writes the value held in that
     * closure's state.
     */
    static final void setEarlyPaymentMessageBody(InvoiceAllocationDTO dto, String earlyPaymentMessage,
            JoinPoint joinPoint) {
        dto.earlyPaymentMessage = earlyPaymentMessage;
    }

    /**
     * Both static parts share one Factory tied to this class. Each signature records a public
     * method that takes one String and returns void.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("InvoiceAllocationDTO.java", InvoiceAllocationDTO.class);
        setEarlyPaymentCurrencyCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEarlyPaymentCurrencyCode",
                "com.lorvoto.shared.modules.invoice.dto.InvoiceAllocationDTO", "java.lang.String",
                "earlyPaymentCurrencyCode", "", "void"), 66);
        setEarlyPaymentMessageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEarlyPaymentMessage",
                "com.lorvoto.shared.modules.invoice.dto.InvoiceAllocationDTO", "java.lang.String", "earlyPaymentMessage",
                "", "void"), 74);
    }

    /**
     * The generic cast lets checked throwables pass without a throws clause, and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
