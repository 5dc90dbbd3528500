/*
 * Carries office, matter and invoice ids plus an invoice type code and currency id as a
 * serializable request. The id setters assign directly. Each string setter instead packs this
 * object, the value and a join point into a closure and hands that closure, with the value, to
 * SanitizeHtmlAdvice.sanitizeHtml. The field changes only if the closure's run is called.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class RelatedInvoiceRequestDTO implements Serializable {
    private Long lawFirmOfficeId;
    private Long matterId;
    private Long invoiceId;
    private String invoiceTypeCode;
    private String invoiceCurrencyId;
    /**
     * Static descriptions of the two string setters, shared by every instance; initJoinPoints
     * assigns them before any setter can read them.
     */
    private static JoinPoint.StaticPart setInvoiceTypeCodePart;
    private static JoinPoint.StaticPart setInvoiceCurrencyIdPart;

    static {
        initJoinPoints();
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceTypeCode() {
        return invoiceTypeCode;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setInvoiceTypeCode(String invoiceTypeCode) {
        try {
            String s = invoiceTypeCode;
            // Builds the runtime join point from the static part, with this object as both this
            // and target and the incoming value as its argument.
            JoinPoint point = Factory.makeJP(setInvoiceTypeCodePart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            // The closure holds this object, the value and the join point, in the order
            // InvoiceTypeCodeSetterClosure.run reads them back.
            AroundClosure closure = new InvoiceTypeCodeSetterClosure(os);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            // rethrow throws the caught Throwable unchanged, checked or not, without wrapping; the
            // outer throw only marks this path as ending, since rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    public String getInvoiceCurrencyId() {
        return invoiceCurrencyId;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setInvoiceCurrencyId(String invoiceCurrencyId) {
        try {
            String s = invoiceCurrencyId;
            JoinPoint point = Factory.makeJP(setInvoiceCurrencyIdPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            AroundClosure closure = new InvoiceCurrencyIdSetterClosure(os);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from InvoiceTypeCodeSetterClosure.run; it assigns the value as given and does not
     * read the join point.
     */
    static final void setInvoiceTypeCodeBody(RelatedInvoiceRequestDTO dto, String invoiceTypeCode,
            JoinPoint point) {
        dto.invoiceTypeCode = invoiceTypeCode;
    }

    static final void setInvoiceCurrencyIdBody(RelatedInvoiceRequestDTO dto, String invoiceCurrencyId,
            JoinPoint point) {
        dto.invoiceCurrencyId = invoiceCurrencyId;
    }

    /**
     * Builds the method-execution static parts for both string setters from their signatures; run
     * once by the static initializer.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("RelatedInvoiceRequestDTO.java", RelatedInvoiceRequestDTO.class);
        setInvoiceTypeCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceTypeCode",
                "com.lorvoto.shared.modules.invoice.dto.RelatedInvoiceRequestDTO", "java.lang.String", "invoiceTypeCode",
                "", "void"), 51);
        setInvoiceCurrencyIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceCurrencyId",
                "com.lorvoto.shared.modules.invoice.dto.RelatedInvoiceRequestDTO", "java.lang.String", "invoiceCurrencyId",
                "", "void"), 59);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
