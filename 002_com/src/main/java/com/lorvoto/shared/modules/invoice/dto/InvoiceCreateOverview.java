/*
 * Groups the invoice, edit configs, matter, vendors, invoice types, currencies and contact office
 * currency id used when creating an invoice. Only setContactOfficeCurrencyId is intercepted. It
 * builds a join point and hands the value, with a SetContactOfficeCurrencyIdClosure, to the
 * SanitizeHtmlAdvice aspect. The field is written only when that closure runs
 * doSetContactOfficeCurrencyId. The static part the setter needs is built once by the static
 * initializer.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.modules.common.currency.CurrencyDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
public class InvoiceCreateOverview {

    private InvoiceDTO invoice;
    private InvoiceEditConfigDTO configs;
    private MatterDTO matter;
    private List<VendorDTO> vendors;
    private List<InvoiceTypeDTO> invoiceTypes;
    private List<CurrencyDTO> currencies;
    private String contactOfficeCurrencyId;
    /**
     * Static description of the setter's execution, shared by all instances and set at class load.
     */
    private static JoinPoint.StaticPart contactOfficeCurrencyIdPart;

    static {
        initJoinPoints();
    }

    // Passes the value through the HTML sanitizing advice, which stores it via the closure.
    public void setContactOfficeCurrencyId(String contactOfficeCurrencyId) {
        try {
            JoinPoint point = Factory.makeJP(contactOfficeCurrencyIdPart, this, this, contactOfficeCurrencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure casts state[0], state[1] and state[2] in exactly this order: target,
            // value, join point.
            Object[] state = new Object[] {this, contactOfficeCurrencyId, point};
            advice.sanitizeHtml(new SetContactOfficeCurrencyIdClosure(state).linkClosureAndJoinPoint(69648),
                    contactOfficeCurrencyId);
        } catch (Throwable thrown) {
            // Throwables from the advice propagate unwrapped, checked ones included.
            throw rethrow(thrown);
        }
    }

    /**
     * The only assignment of contactOfficeCurrencyId; package-visible so the closure can reach it.
     */
    static final void doSetContactOfficeCurrencyId(InvoiceCreateOverview target,
            String contactOfficeCurrencyId, JoinPoint point) {
        target.contactOfficeCurrencyId = contactOfficeCurrencyId;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("InvoiceCreateOverview.java", InvoiceCreateOverview.class);
        contactOfficeCurrencyIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactOfficeCurrencyId",
                "com.lorvoto.shared.modules.invoice.dto.InvoiceCreateOverview", "java.lang.String",
                "contactOfficeCurrencyId", "", "void"), 75);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
