/*
 * Carries a summary of an invoice linked to another one: its id, law-firm invoice id, type,
 * currency id and a count of other references. Only the two string setters pass through
 * SanitizeHtmlAdvice. Each builds a join point from a static part prepared when the class loads,
 * wraps object, value and join point in a closure, and lets the advice run it, which writes the
 * field through a static body method. The remaining setters assign directly, and anything the
 * advice throws reaches the caller unchanged.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RelatedInvoiceDTO implements Serializable {
    private Long invoiceId;
    private String lawFirmInvoiceId;
    private InvoiceType invoiceType;
    private String invoiceCurrencyId;
    /**
     * A plain int that is 0 until set. No range is checked, so negative values are stored as
     * given.
     */
    private int otherReferencesCount;
    /**
     * Static parts shared by every instance, assigned only in initJoinPoints.
     */
    private static JoinPoint.StaticPart setLawFirmInvoiceIdJoinPoint;
    private static JoinPoint.StaticPart setInvoiceCurrencyIdJoinPoint;

    static {
        // This has to run before either sanitized setter is called, because makeJP reads these
        // static parts. Class loading guarantees that order.
        initJoinPoints();
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        // Stored directly, with no advice involved, as are invoiceType and otherReferencesCount.
        this.invoiceId = invoiceId;
    }

    public String getLawFirmInvoiceId() {
        return lawFirmInvoiceId;
    }

    // The assignment runs inside SanitizeHtmlAdvice, which may replace the value before storing it.
    public void setLawFirmInvoiceId(String lawFirmInvoiceId) {
        try {
            JoinPoint point = Factory.makeJP(setLawFirmInvoiceIdJoinPoint, this, this, lawFirmInvoiceId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order matches what RelatedInvoiceDTO$AjcClosure1.run reads: 0 is the
            // target, 1 the value, 2 the join point.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = lawFirmInvoiceId;
            args[2] = point;
            advice.sanitizeHtml(new RelatedInvoiceDTO$AjcClosure1(args).linkClosureAndJoinPoint(69648),
                    lawFirmInvoiceId);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public InvoiceType getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(InvoiceType invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceCurrencyId() {
        return invoiceCurrencyId;
    }

    // The assignment runs inside SanitizeHtmlAdvice, which may replace the value before storing it.
    public void setInvoiceCurrencyId(String invoiceCurrencyId) {
        try {
            JoinPoint point = Factory.makeJP(setInvoiceCurrencyIdJoinPoint, this, this, invoiceCurrencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The same layout is read by RelatedInvoiceDTO$AjcClosure3.run.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = invoiceCurrencyId;
            args[2] = point;
            advice.sanitizeHtml(new RelatedInvoiceDTO$AjcClosure3(args).linkClosureAndJoinPoint(69648),
                    invoiceCurrencyId);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public int getOtherReferencesCount() {
        return otherReferencesCount;
    }

    public void setOtherReferencesCount(int otherReferencesCount) {
        this.otherReferencesCount = otherReferencesCount;
    }

    static final void setLawFirmInvoiceIdBody(RelatedInvoiceDTO target, String lawFirmInvoiceId,
            JoinPoint point) {
        // Called from RelatedInvoiceDTO$AjcClosure1.run. The join point parameter is not read.
        target.lawFirmInvoiceId = lawFirmInvoiceId;
    }

    static final void setInvoiceCurrencyIdBody(RelatedInvoiceDTO target, String invoiceCurrencyId,
            JoinPoint point) {
        // Called from RelatedInvoiceDTO$AjcClosure3.run. The join point parameter is not read.
        target.invoiceCurrencyId = invoiceCurrencyId;
    }

    private static void initJoinPoints() {
        // Each static part records the setter's name, declaring type, parameter type and parameter
        // name, and its void return type, which the advice can read from the join point.
        Factory factory = new Factory("RelatedInvoiceDTO.java", RelatedInvoiceDTO.class);
        setLawFirmInvoiceIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmInvoiceId",
                "com.lorvoto.shared.modules.invoice.dto.RelatedInvoiceDTO", "java.lang.String", "lawFirmInvoiceId", "",
                "void"), 31);
        setInvoiceCurrencyIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceCurrencyId",
                "com.lorvoto.shared.modules.invoice.dto.RelatedInvoiceDTO", "java.lang.String", "invoiceCurrencyId", "",
                "void"), 47);
    }

    // Rethrows any throwable unchecked, so callers see the original exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, leave unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e), which ends the
        // branch for the compiler.
        throw (T) thrown;
    }
}
