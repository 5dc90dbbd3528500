/*
 * Holds an invoice id, client id, new currency id, new exchange rate and new tax item list. Only
 * setNewCurrencyId goes through SanitizeHtmlAdvice. It packs this, the value and a join point into
 * UpdateCurrencyTaxRequestDTO$AjcClosure1, and setNewCurrencyIdBody assigns the field when that
 * closure runs. Every other setter assigns directly.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UpdateCurrencyTaxRequestDTO {

    private Long invoiceId;
    private String newCurrencyId;
    private BigDecimal newExchangeRate;
    private List<InvoiceTaxItemDTO> newTaxItems;
    private Long clientId;

    // Join point description of the setter routed through the HTML sanitizing advice
    private static JoinPoint.StaticPart setNewCurrencyIdPart;

    static {
        // Sets setNewCurrencyIdPart at class initialisation, before setNewCurrencyId can pass it
        // to Factory.makeJP.
        initJoinPoints();
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getNewCurrencyId() {
        return newCurrencyId;
    }

    /**
     * Follows the same flow as the advised setters of LedesTimekeeperDTO. The value reaches
     * newCurrencyId only if the advice proceeds through the closure.
     */
    public void setNewCurrencyId(String newCurrencyId) {
        try {
            JoinPoint point = Factory.makeJP(setNewCurrencyIdPart, this, this, newCurrencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, newCurrencyId, point };
            // 69648 are the closure flags expected by the around advice
            advice.sanitizeHtml(new UpdateCurrencyTaxRequestDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648),
                    newCurrencyId);
        } catch (Throwable t) {
            // Checked or unchecked throwables from the advice leave unchanged, because rethrow
            // always throws.
            throw rethrow(t);
        }
    }

    public BigDecimal getNewExchangeRate() {
        return newExchangeRate;
    }

    public void setNewExchangeRate(BigDecimal newExchangeRate) {
        this.newExchangeRate = newExchangeRate;
    }

    public List<InvoiceTaxItemDTO> getNewTaxItems() {
        // Returns the stored list or null. Unlike the lists in LedesTimekeeperDTO, it is never
        // created on read.
        return newTaxItems;
    }

    public void setNewTaxItems(List<InvoiceTaxItemDTO> newTaxItems) {
        this.newTaxItems = newTaxItems;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    /**
     * This is the only writer of newCurrencyId, reached from AjcClosure1.run. The join point is
     * unused.
     */
    static final void setNewCurrencyIdBody(UpdateCurrencyTaxRequestDTO dto, String newCurrencyId, JoinPoint point) {
        dto.newCurrencyId = newCurrencyId;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("UpdateCurrencyTaxRequestDTO.java", UpdateCurrencyTaxRequestDTO.class);
        // Describes setNewCurrencyId by name, declaring type, String parameter and void return.
        // The description must stay in step with that setter.
        setNewCurrencyIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNewCurrencyId",
                "com.lorvoto.shared.modules.invoiceimport.dto.UpdateCurrencyTaxRequestDTO", "java.lang.String",
                "newCurrencyId", "", "void"), 28);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets a checked throwable pass through a setter that declares none.
        throw (T) thrown;
    }
}
