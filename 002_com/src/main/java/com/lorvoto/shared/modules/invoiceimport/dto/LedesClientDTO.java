/*
 * Holds one client record for LEDES invoice import: a numeric id, seven string fields, an address
 * and a list of extended headers. Each string setter does not assign its field itself. It builds
 * an AspectJ join point and a closure, then hands both, with the new value, to SanitizeHtmlAdvice.
 * The field changes only when that closure runs the matching static body method. The static join
 * point parts must exist before any string setter is called, so the class initializer builds them.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** LEDES client data; string setters pass through the HTML sanitizing advice. */
public class LedesClientDTO {

    private Long id;

    /**
     * The seven string fields are written only by the static body methods further down, never
     * directly in their setters.
     */
    private String clientId;

    private String clientLawfirmId;

    private String name;

    private String email;

    private String contactLastName;

    private String contactFirstName;

    private String taxId;

    /**
     * The address and the header list are stored exactly as given, without going through the
     * advice.
     */
    private LedesAddressDTO address;
    private List<LedesExtendHeaderDTO> extendHeaders;

    /**
     * One static part per advised setter, shared by every instance and filled once by
     * initJoinPoints; makeJP pairs it with the current object and argument on each call.
     */
    private static JoinPoint.StaticPart setClientIdPoint;
    private static JoinPoint.StaticPart setClientLawfirmIdPoint;
    private static JoinPoint.StaticPart setNamePoint;
    private static JoinPoint.StaticPart setEmailPoint;
    private static JoinPoint.StaticPart setContactLastNamePoint;
    private static JoinPoint.StaticPart setContactFirstNamePoint;
    private static JoinPoint.StaticPart setTaxIdPoint;

    static {
        // This runs at class load, so the static parts are set before the first call to any string
        // setter.
        initJoinPoints();
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public String getClientId() { return clientId; }
    /**
     * The join point gets this object as both this and target, plus the new value. The closure
     * gets the object, the value and the join point in that order. The advice gets the closure and
     * the value, and clientId changes only if the closure is run.
     */
    public void setClientId(String clientId) {
        try {
            JoinPoint point = Factory.makeJP(setClientIdPoint, this, this, clientId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order matters: SetClientIdClosure.run casts slot 0 to the DTO, slot 1 to String
            // and slot 2 to JoinPoint.
            Object[] args = new Object[] { this, clientId, point };
            // 69648 = AspectJ closure flags for this/target binding
            advice.sanitizeHtml(new SetClientIdClosure(args).linkClosureAndJoinPoint(69648), clientId);
        } catch (Throwable e) {
            // Anything the advice throws, checked or not, reaches the caller unchanged rather than
            // wrapped.
            throw rethrow(e);
        }
    }

    public String getClientLawfirmId() { return clientLawfirmId; }
    /**
     * Same flow as setClientId, ending in setClientLawfirmIdBody through
     * SetClientLawfirmIdClosure.
     */
    public void setClientLawfirmId(String clientLawfirmId) {
        try {
            JoinPoint point = Factory.makeJP(setClientLawfirmIdPoint, this, this, clientLawfirmId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, clientLawfirmId, point };
            advice.sanitizeHtml(new SetClientLawfirmIdClosure(args).linkClosureAndJoinPoint(69648), clientLawfirmId);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getName() { return name; }
    public void setName(String name) {
        try {
            JoinPoint point = Factory.makeJP(setNamePoint, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, name, point };
            advice.sanitizeHtml(new SetNameClosure(args).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getEmail() { return email; }
    public void setEmail(String email) {
        try {
            JoinPoint point = Factory.makeJP(setEmailPoint, this, this, email);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, email, point };
            advice.sanitizeHtml(new SetEmailClosure(args).linkClosureAndJoinPoint(69648), email);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getContactLastName() { return contactLastName; }
    /**
     * Same flow as setClientId; the slot order again matches what SetContactLastNameClosure reads.
     */
    public void setContactLastName(String contactLastName) {
        try {
            JoinPoint point = Factory.makeJP(setContactLastNamePoint, this, this, contactLastName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, contactLastName, point };
            advice.sanitizeHtml(new SetContactLastNameClosure(args).linkClosureAndJoinPoint(69648), contactLastName);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getContactFirstName() { return contactFirstName; }
    public void setContactFirstName(String contactFirstName) {
        try {
            JoinPoint point = Factory.makeJP(setContactFirstNamePoint, this, this, contactFirstName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, contactFirstName, point };
            advice.sanitizeHtml(new SetContactFirstNameClosure(args).linkClosureAndJoinPoint(69648), contactFirstName);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getTaxId() { return taxId; }
    public void setTaxId(String taxId) {
        try {
            JoinPoint point = Factory.makeJP(setTaxIdPoint, this, this, taxId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, taxId, point };
            advice.sanitizeHtml(new SetTaxIdClosure(args).linkClosureAndJoinPoint(69648), taxId);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public LedesAddressDTO getAddress() { return address; }
    public void setAddress(LedesAddressDTO address) { this.address = address; }

    public List<LedesExtendHeaderDTO> getExtendHeaders() {
        // The list is created on first read, so this getter never returns null. Callers can add
        // headers to the returned list, and setting null makes the next read start a fresh empty
        // list.
        if (extendHeaders == null) extendHeaders = new ArrayList<>();
        return extendHeaders;
    }
    public void setExtendHeaders(List<LedesExtendHeaderDTO> extendHeaders) {
        // The caller's list is kept as the live backing list, so later changes on either side are
        // shared.
        this.extendHeaders = extendHeaders;
    }

    // Setter bodies invoked by the closures once the advice proceeds
    static final void setClientIdBody(LedesClientDTO dto, String clientId, JoinPoint point) {
        // Plain assignment with no checks, so calling it directly skips the advice; the join point
        // argument only completes the signature the closure calls.
        dto.clientId = clientId;
    }

    static final void setClientLawfirmIdBody(LedesClientDTO dto, String clientLawfirmId, JoinPoint point) {
        dto.clientLawfirmId = clientLawfirmId;
    }

    static final void setNameBody(LedesClientDTO dto, String name, JoinPoint point) {
        dto.name = name;
    }

    static final void setEmailBody(LedesClientDTO dto, String email, JoinPoint point) {
        dto.email = email;
    }

    static final void setContactLastNameBody(LedesClientDTO dto, String contactLastName, JoinPoint point) {
        dto.contactLastName = contactLastName;
    }

    static final void setContactFirstNameBody(LedesClientDTO dto, String contactFirstName, JoinPoint point) {
        dto.contactFirstName = contactFirstName;
    }

    static final void setTaxIdBody(LedesClientDTO dto, String taxId, JoinPoint point) {
        dto.taxId = taxId;
    }

    /**
     * Each static part describes the execution of a void setter that takes one String. The method
     * name, declaring type and parameter name given here must match the real setter.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LedesClientDTO.java", LedesClientDTO.class);
        setClientIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientId", "com.lorvoto.shared.modules.invoiceimport.dto.LedesClientDTO",
                "java.lang.String", "clientId", "", "void"), 30);
        setClientLawfirmIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientLawfirmId",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesClientDTO", "java.lang.String", "clientLawfirmId", "",
                "void"), 38);
        setNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.invoiceimport.dto.LedesClientDTO",
                "java.lang.String", "name", "", "void"), 46);
        setEmailPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmail", "com.lorvoto.shared.modules.invoiceimport.dto.LedesClientDTO",
                "java.lang.String", "email", "", "void"), 54);
        setContactLastNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactLastName",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesClientDTO", "java.lang.String", "contactLastName", "",
                "void"), 62);
        setContactFirstNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactFirstName",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesClientDTO", "java.lang.String", "contactFirstName", "",
                "void"), 70);
        setTaxIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxId", "com.lorvoto.shared.modules.invoiceimport.dto.LedesClientDTO",
                "java.lang.String", "taxId", "", "void"), 78);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred at each call site, the compiler accepts throwing a checked
        // exception without declaring it. The method always throws, so throw rethrow(e) in the
        // setters never throws its own result.
        throw (T) thrown;
    }
}
