/*
 * Carries a law firm office's ids, name, tax payer ids and two addresses. The getters and the id
 * and address setters use fields directly. Each of the five string setters instead sends its new
 * value through SanitizeHtmlAdvice: it builds a JoinPoint from a static part prepared at class
 * load, packs the instance, value and join point into a matching closure, and passes that closure
 * with the value to sanitizeHtml. The field changes only if the closure's run calls the static
 * body method, and anything thrown on the way is rethrown unchanged.
 */
package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.modules.common.AddressDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LawFirmOfficeDTO implements Serializable {

    private Long id;
    private Long lawFirmId;
    private String name;
    private String guid;
    private String lawFirmGuid;
    private String taxPayerId;
    private String lawFirmTaxPayerId;
    /**
     * Both addresses start as empty AddressDTO objects, so their getters return non-null until a
     * setter replaces them, possibly with null.
     */
    private AddressDTO primaryAddress = new AddressDTO();
    private AddressDTO remitToAddress = new AddressDTO();
    /**
     * There is one static part per sanitized setter; initStaticParts fills each once, and every
     * call of that setter passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart setNameStaticPart;
    private static JoinPoint.StaticPart setGuidStaticPart;
    private static JoinPoint.StaticPart setTaxPayerIdStaticPart;
    private static JoinPoint.StaticPart setLawFirmTaxPayerIdStaticPart;
    private static JoinPoint.StaticPart setLawFirmGuidStaticPart;

    static {
        // This runs at class initialization, before any setter can run, so makeJP never receives a
        // null static part.
        initStaticParts();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLawFirmId() {
        return lawFirmId;
    }

    public void setLawFirmId(Long lawFirmId) {
        this.lawFirmId = lawFirmId;
    }

    public String getName() {
        return name;
    }

    // The assignment runs inside the HTML sanitizing advice.
    public void setName(String name) {
        try {
            // The join point names this instance as both the executing object and the target, with
            // the new value as its only argument.
            JoinPoint point = Factory.makeJP(setNameStaticPart, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The element order (this, value, join point) must match the index casts in
            // SetNameClosure.run; reordering would fail there with a ClassCastException.
            Object[] state = new Object[] { this, name, point };
            // The value reaches the advice twice, inside the closure state and as the second
            // argument; name changes only if the closure is run.
            advice.sanitizeHtml(new SetNameClosure(state).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave the setter as thrown.
            throw rethrow(thrown);
        }
    }

    public String getGuid() {
        return guid;
    }

    /**
     * This follows the same pattern as setName with setGuidStaticPart and SetGuidClosure, so the
     * static part, closure and body method must change together.
     */
    public void setGuid(String guid) {
        try {
            JoinPoint point = Factory.makeJP(setGuidStaticPart, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, guid, point };
            advice.sanitizeHtml(new SetGuidClosure(state).linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getTaxPayerId() {
        return taxPayerId;
    }

    public void setTaxPayerId(String taxPayerId) {
        try {
            JoinPoint point = Factory.makeJP(setTaxPayerIdStaticPart, this, this, taxPayerId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, taxPayerId, point };
            advice.sanitizeHtml(new SetTaxPayerIdClosure(state).linkClosureAndJoinPoint(69648), taxPayerId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AddressDTO getPrimaryAddress() {
        return primaryAddress;
    }

    /**
     * Unlike the string setters, this skips sanitization and stores the given reference, replacing
     * the default instance.
     */
    public void setPrimaryAddress(AddressDTO primaryAddress) {
        this.primaryAddress = primaryAddress;
    }

    public AddressDTO getRemitToAddress() {
        return remitToAddress;
    }

    public void setRemitToAddress(AddressDTO remitToAddress) {
        this.remitToAddress = remitToAddress;
    }

    public String getLawFirmTaxPayerId() {
        return lawFirmTaxPayerId;
    }

    /**
     * This is sanitized like setName; SetLawFirmTaxPayerIdClosure.run reads this state array back
     * by index.
     */
    public void setLawFirmTaxPayerId(String lawFirmTaxPayerId) {
        try {
            JoinPoint point = Factory.makeJP(setLawFirmTaxPayerIdStaticPart, this, this, lawFirmTaxPayerId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawFirmTaxPayerId, point };
            advice.sanitizeHtml(new SetLawFirmTaxPayerIdClosure(state).linkClosureAndJoinPoint(69648),
                    lawFirmTaxPayerId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLawFirmGuid() {
        return lawFirmGuid;
    }

    /**
     * This is sanitized like setName; SetLawFirmGuidClosure.run unpacks the state into
     * setLawFirmGuidBody.
     */
    public void setLawFirmGuid(String lawFirmGuid) {
        try {
            JoinPoint point = Factory.makeJP(setLawFirmGuidStaticPart, this, this, lawFirmGuid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawFirmGuid, point };
            advice.sanitizeHtml(new SetLawFirmGuidClosure(state).linkClosureAndJoinPoint(69648), lawFirmGuid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The body methods hold the actual assignments. They are package-private and static so the
     * closures in this package can call them, and they ignore the join point.
     */
    static final void setNameBody(LawFirmOfficeDTO dto, String name, JoinPoint point) {
        dto.name = name;
    }

    static final void setGuidBody(LawFirmOfficeDTO dto, String guid, JoinPoint point) {
        dto.guid = guid;
    }

    static final void setTaxPayerIdBody(LawFirmOfficeDTO dto, String taxPayerId, JoinPoint point) {
        dto.taxPayerId = taxPayerId;
    }

    static final void setLawFirmTaxPayerIdBody(LawFirmOfficeDTO dto, String lawFirmTaxPayerId,
            JoinPoint point) {
        dto.lawFirmTaxPayerId = lawFirmTaxPayerId;
    }

    static final void setLawFirmGuidBody(LawFirmOfficeDTO dto, String lawFirmGuid, JoinPoint point) {
        dto.lawFirmGuid = lawFirmGuid;
    }

    /**
     * All static parts come from one Factory, and each describes a method execution by name,
     * declaring class, parameter type and name, and void return, so these strings must match the
     * setter signatures.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("LawFirmOfficeDTO.java", LawFirmOfficeDTO.class);
        setNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.lawfirm.LawFirmOfficeDTO",
                "java.lang.String", "name", "", "void"), 38);
        setGuidStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.lawfirm.LawFirmOfficeDTO",
                "java.lang.String", "guid", "", "void"), 46);
        setTaxPayerIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxPayerId", "com.lorvoto.shared.modules.lawfirm.LawFirmOfficeDTO",
                "java.lang.String", "taxPayerId", "", "void"), 54);
        setLawFirmTaxPayerIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmTaxPayerId", "com.lorvoto.shared.modules.lawfirm.LawFirmOfficeDTO",
                "java.lang.String", "lawFirmTaxPayerId", "", "void"), 78);
        setLawFirmGuidStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmGuid", "com.lorvoto.shared.modules.lawfirm.LawFirmOfficeDTO",
                "java.lang.String", "lawFirmGuid", "", "void"), 86);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable escapes as it is.
        // The method never returns; its RuntimeException type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
