/*
 * Holds a title, a list of invoice ids and an analytics flag for a combined invoice view. Setting
 * the title does not assign the field directly. The setter packs the DTO, the new value and an
 * AspectJ join point into a closure and passes it to SanitizeHtmlAdvice, and the field is written
 * only when that closure runs.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Contains information about a set of invoices that are being combined into one invoice view.
 */
public class CombinedInvoiceViewDTO implements Serializable {
    private String title;
    private List<Long> invoiceIds;
    private boolean addToAnalytics;
    /**
     * Every instance shares this value, and the static block fills it once before any setTitle
     * call can use it.
     */
    private static JoinPoint.StaticPart setTitleJoinPoint;

    static {
        initJoinPoints();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setTitleJoinPoint, this, this, title);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The index order here (DTO, value, join point) must match the casts in the closure's
            // run method, or that method fails with a ClassCastException.
            Object[] state = new Object[] {this, title, joinPoint};
            // the assignment runs through the HTML sanitizing advice
            advice.sanitizeHtml(new CombinedInvoiceViewDTOSetTitleClosure(state).linkClosureAndJoinPoint(69648), title);
        } catch (Throwable throwable) {
            // Rethrows whatever the advice or closure throws, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    public List<Long> getInvoiceIds() {
        return invoiceIds;
    }

    /**
     * Stores the list reference as passed, and null is accepted.
     */
    public void setInvoiceIds(List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    public boolean isAddToAnalytics() {
        return addToAnalytics;
    }

    public void setAddToAnalytics(boolean addToAnalytics) { this.addToAnalytics = addToAnalytics; }

    /**
     * The only place title is assigned; package visibility lets the closure class call it.
     */
    static final void setTitleBody(CombinedInvoiceViewDTO dto, String title, JoinPoint joinPoint) {
        dto.title = title;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CombinedInvoiceViewDTO.java", CombinedInvoiceViewDTO.class);
        setTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTitle", "com.lorvoto.shared.modules.invoice.dto.CombinedInvoiceViewDTO",
                "java.lang.String", "title", "", "void"), 16);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
