/*
 * Holds three string identifiers: client matter id, law firm matter id and client customer id.
 * Every write goes through a setter, including the writes in the three-argument constructor. Each
 * setter builds a join point, packs the object, value and join point into its own closure, and
 * hands the closure and the raw value to the HTML sanitizing advice. Each closure, when run, calls
 * the matching static body method, which is the only code that assigns the field. The three join
 * point parts are built once when the class loads and are shared by all instances.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ImportLookupDetailsDTO {
    private String clientMatterId;
    private String lawfirmMatterId;
    private String clientCustomerId;
    /**
     * One static part per setter; each stays null until initJoinPoints runs.
     */
    private static JoinPoint.StaticPart setClientMatterIdStaticPart;
    private static JoinPoint.StaticPart setLawfirmMatterIdStaticPart;
    private static JoinPoint.StaticPart setClientCustomerIdStaticPart;

    static {
        // Must run before any setter is called, because makeJP is given these parts.
        initJoinPoints();
    }

    /**
     * Leaves all three fields null and never invokes the advice.
     */
    public ImportLookupDetailsDTO() {}

    public ImportLookupDetailsDTO(String clientMatterId, String lawfirmMatterId, String clientCustomerId) {
        // Uses the setters so that constructor values get the same advice. If one call throws, the
        // fields after it stay null.
        setClientMatterId(clientMatterId);
        setLawfirmMatterId(lawfirmMatterId);
        setClientCustomerId(clientCustomerId);
    }

    public String getClientMatterId() { return clientMatterId; }

    // The setters run their assignment through the HTML sanitizing around-advice.
    public void setClientMatterId(String clientMatterId) {
        try {
            // The join point records this object as both this and target, plus the incoming id.
            JoinPoint joinPoint = Factory.makeJP(setClientMatterIdStaticPart, this, this, clientMatterId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, clientMatterId, joinPoint};
            // The state order of object, value and join point matches the indices the closure's
            // run reads.
            AroundClosure closure = new ImportLookupDetailsDTOSetClientMatterIdClosure(state);
            // 69648 is the AspectJ closure flag set for this join point
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), clientMatterId);
        } catch (Throwable thrown) {
            // Any Throwable from the advice escapes unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    public String getLawfirmMatterId() { return lawfirmMatterId; }

    public void setLawfirmMatterId(String lawfirmMatterId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLawfirmMatterIdStaticPart, this, this, lawfirmMatterId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, lawfirmMatterId, joinPoint};
            // Same pattern as setClientMatterId, with this field's own closure and join point
            // part.
            AroundClosure closure = new ImportLookupDetailsDTOSetLawfirmMatterIdClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawfirmMatterId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getClientCustomerId() { return clientCustomerId; }

    public void setClientCustomerId(String clientCustomerId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setClientCustomerIdStaticPart, this, this, clientCustomerId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, clientCustomerId, joinPoint};
            AroundClosure closure = new ImportLookupDetailsDTOSetClientCustomerIdClosure(state);
            // Same pattern again; each setter must use its own closure, or the value lands in the
            // wrong field.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), clientCustomerId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns only when the advice runs the closure; the join point argument is carried but
     * unused.
     */
    static final void setClientMatterIdBody(ImportLookupDetailsDTO target, String clientMatterId,
            JoinPoint joinPoint) {
        target.clientMatterId = clientMatterId;
    }

    static final void setLawfirmMatterIdBody(ImportLookupDetailsDTO target, String lawfirmMatterId,
            JoinPoint joinPoint) {
        target.lawfirmMatterId = lawfirmMatterId;
    }

    static final void setClientCustomerIdBody(ImportLookupDetailsDTO target, String clientCustomerId,
            JoinPoint joinPoint) {
        target.clientCustomerId = clientCustomerId;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ImportLookupDetailsDTO.java", ImportLookupDetailsDTO.class);
        // Each part describes a public-style setter taking one String and returning void; the
        // three differ only in method and parameter name.
        setClientMatterIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientMatterId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ImportLookupDetailsDTO", "java.lang.String",
                "clientMatterId", "", "void"), 22);
        setLawfirmMatterIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawfirmMatterId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ImportLookupDetailsDTO", "java.lang.String",
                "lawfirmMatterId", "", "void"), 30);
        setClientCustomerIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientCustomerId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ImportLookupDetailsDTO", "java.lang.String",
                "clientCustomerId", "", "void"), 38);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
