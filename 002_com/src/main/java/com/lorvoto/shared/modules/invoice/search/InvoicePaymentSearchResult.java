/*
 * Holds one invoice payment row for search results. Jackson maps four fields to upper-case keys,
 * and paymentAmount, having no annotation, keeps its bean name. The Date and Double setters assign
 * directly. Each String setter builds an AspectJ join point from a static part prepared in the
 * static initializer, packs the instance, value and join point into its own closure class, and
 * passes the closure and the value to SanitizeHtmlAdvice. Those four private String fields are
 * written only by the static body methods, which the closures call from run.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The String setters are routed through {@link SanitizeHtmlAdvice}, which
 * sanitizes the value before the closure stores it in the field.
 */
public class InvoicePaymentSearchResult implements Serializable {

    @JsonProperty("PAYMENT_ENTERED_BY")
    private String paymentEnteredBy;
    @JsonProperty("PAYMENT_DATE")
    private Date paymentDate;
    private Double paymentAmount;
    @JsonProperty("PAYMENT_AMOUNT")
    private String paymentAmountString;
    @JsonProperty("PAYMENT_REFERENCE_NUMBER")
    private String paymentReferenceNumber;
    @JsonProperty("PAYMENT_CURRENCY")
    private String paymentCurrency;

    /**
     * There is one static part per sanitized setter, shared by every instance; makeJP receives it,
     * so it must be set by initJoinPoints before that setter runs.
     */
    private static JoinPoint.StaticPart setPaymentEnteredByPart;
    private static JoinPoint.StaticPart setPaymentReferenceNumberPart;
    private static JoinPoint.StaticPart setPaymentCurrencyPart;
    private static JoinPoint.StaticPart setPaymentAmountStringPart;

    static {
        // Class initialization runs this before any instance exists, so no setter can see a null
        // static part.
        initJoinPoints();
    }

    public String getPaymentEnteredBy() {
        return paymentEnteredBy;
    }

    public void setPaymentEnteredBy(String paymentEnteredBy) {
        try {
            // The instance is passed as both this and target, and the incoming value is the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(setPaymentEnteredByPart, this, this, paymentEnteredBy);
            // The array order instance, value, join point must match the indices 0, 1 and 2 that
            // SetPaymentEnteredByClosure.run casts, or run fails with a ClassCastException.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetPaymentEnteredByClosure(new Object[] {this, paymentEnteredBy, joinPoint})
                            .linkClosureAndJoinPoint(69648), paymentEnteredBy);
        } catch (Throwable thrown) {
            // Whatever the advice or the closure throws, checked exceptions included, leaves this
            // setter unchanged, although the setter declares none.
            throw rethrow(thrown);
        }
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Date paymentDate) {
        // Stores the caller's Date reference itself, so later changes to that Date object show
        // through this result.
        this.paymentDate = paymentDate;
    }

    public Double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(Double paymentAmount) {
        // Independent of paymentAmountString; setting one never updates the other.
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentReferenceNumber() {
        return paymentReferenceNumber;
    }

    public void setPaymentReferenceNumber(String paymentReferenceNumber) {
        try {
            // Same flow as setPaymentEnteredBy, but with this setter's own static part and closure
            // class, so each advice call sees the right method signature.
            JoinPoint joinPoint = Factory.makeJP(setPaymentReferenceNumberPart, this, this, paymentReferenceNumber);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetPaymentReferenceNumberClosure(new Object[] {this, paymentReferenceNumber, joinPoint})
                            .linkClosureAndJoinPoint(69648), paymentReferenceNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getPaymentCurrency() {
        return paymentCurrency;
    }

    public void setPaymentCurrency(String paymentCurrency) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setPaymentCurrencyPart, this, this, paymentCurrency);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetPaymentCurrencyClosure(new Object[] {this, paymentCurrency, joinPoint})
                            .linkClosureAndJoinPoint(69648), paymentCurrency);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getPaymentAmountString() {
        return paymentAmountString;
    }

    public void setPaymentAmountString(String paymentAmountString) {
        try {
            // The text amount goes through the same sanitizing path as the other String fields,
            // unlike the Double paymentAmount.
            JoinPoint joinPoint = Factory.makeJP(setPaymentAmountStringPart, this, this, paymentAmountString);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetPaymentAmountStringClosure(new Object[] {this, paymentAmountString, joinPoint})
                            .linkClosureAndJoinPoint(69648), paymentAmountString);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These methods are package-private and static so that the closure classes in this package can
     * write the private fields without going back through the public setters.
     */
    static final void setPaymentEnteredByBody(InvoicePaymentSearchResult result, String paymentEnteredBy,
            JoinPoint joinPoint) {
        result.paymentEnteredBy = paymentEnteredBy;
    }

    static final void setPaymentReferenceNumberBody(InvoicePaymentSearchResult result,
            String paymentReferenceNumber, JoinPoint joinPoint) {
        result.paymentReferenceNumber = paymentReferenceNumber;
    }

    static final void setPaymentCurrencyBody(InvoicePaymentSearchResult result, String paymentCurrency,
            JoinPoint joinPoint) {
        result.paymentCurrency = paymentCurrency;
    }

    static final void setPaymentAmountStringBody(InvoicePaymentSearchResult result,
            String paymentAmountString, JoinPoint joinPoint) {
        result.paymentAmountString = paymentAmountString;
    }

    private static void initJoinPoints() {
        // The Factory records this class and the source file name as context for every static part
        // it makes.
        Factory factory = new Factory("InvoicePaymentSearchResult.java", InvoicePaymentSearchResult.class);
        // Each static part describes the execution of one void setter of this class that takes a
        // single String parameter with the name given here.
        setPaymentEnteredByPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPaymentEnteredBy",
                "com.lorvoto.shared.modules.invoice.search.InvoicePaymentSearchResult", "java.lang.String",
                "paymentEnteredBy", "", "void"), 34);
        setPaymentReferenceNumberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPaymentReferenceNumber",
                "com.lorvoto.shared.modules.invoice.search.InvoicePaymentSearchResult", "java.lang.String",
                "paymentReferenceNumber", "", "void"), 58);
        setPaymentCurrencyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPaymentCurrency",
                "com.lorvoto.shared.modules.invoice.search.InvoicePaymentSearchResult", "java.lang.String",
                "paymentCurrency", "", "void"), 66);
        setPaymentAmountStringPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPaymentAmountString",
                "com.lorvoto.shared.modules.invoice.search.InvoicePaymentSearchResult", "java.lang.String",
                "paymentAmountString", "", "void"), 74);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method returns RuntimeException only in its signature, so callers can write throw
        // rethrow(thrown) and end their catch block with a throw statement.
        throw (T) thrown;
    }
}
