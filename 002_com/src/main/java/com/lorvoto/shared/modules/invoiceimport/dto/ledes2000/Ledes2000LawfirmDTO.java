/*
 * Holds the firm header of a LEDES 2000 XML invoice as a JAXB-bound bean, mapping each field to an
 * lf_, source_app, app_version or extend_header element. Eleven String setters do not assign
 * directly: each builds a join point, packs the instance, the new value and that join point into a
 * three-slot state array, and hands a matching closure plus the raw value to SanitizeHtmlAdvice.
 * The field is written only when that closure's run calls the static Body method for it. The
 * static parts those join points need are built once in the static initializer, before any setter
 * can run.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * With FIELD access JAXB binds the annotated fields themselves, so marshalling and unmarshalling
 * read and write them without calling these getters or setters; propOrder fixes the child element
 * order as listed, and the empty type name makes the type anonymous under the firm root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "taxId",
    "id",
    "name",
    "address",
    "remitAddress",
    "billingContactLastName",
    "billingContactFirstName",
    "billingContactId",
    "billingContactPhone",
    "billingContactFax",
    "billingContactEmail",
    "sourceApp",
    "appVersion",
    "extendHeader"
})
@XmlRootElement(name = "firm")
public class Ledes2000LawfirmDTO {

    // Flags AspectJ expects when linking an around closure to its join point
    private static final int CLOSURE_FLAGS = 69648;

    // lf_tax_id comes first by propOrder; it, lf_name, lf_address, source_app and app_version are
    // the elements marked required in this binding.
    @XmlElement(name = "lf_tax_id", required = true)
    protected String taxId;
    @XmlElement(name = "lf_id")
    protected String id;
    @XmlElement(name = "lf_name", required = true)
    protected String name;
    // Nested address element; setAddress and setRemitAddress assign their objects directly, with
    // no join point and no call to SanitizeHtmlAdvice.
    @XmlElement(name = "lf_address", required = true)
    protected Ledes2000LawfirmAddressDTO address;
    @XmlElement(name = "lf_remit_address")
    protected Ledes2000LawfirmRemitAddressDTO remitAddress;
    @XmlElement(name = "lf_billing_contact_lname")
    protected String billingContactLastName;
    @XmlElement(name = "lf_billing_contact_fname")
    protected String billingContactFirstName;
    @XmlElement(name = "lf_billing_contact_id")
    protected String billingContactId;
    @XmlElement(name = "lf_billing_contact_phone")
    protected String billingContactPhone;
    @XmlElement(name = "lf_billing_contact_fax")
    protected String billingContactFax;
    @XmlElement(name = "lf_billing_contact_email")
    protected String billingContactEmail;
    @XmlElement(name = "source_app", required = true)
    protected String sourceApp;
    @XmlElement(name = "app_version", required = true)
    protected String appVersion;
    // May be null until getExtendHeader creates it; there is no setter, so Java callers change
    // headers through the list that getter returns.
    @XmlElement(name = "extend_header")
    protected List<Ledes2000ExtendHeaderDTO> extendHeader;

    // Join point metadata for the setters advised by SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setTaxIdPart;
    // These fields carry no initializer; if one were added to a field declared after the static
    // block, it would run later and overwrite what initStaticParts assigned.
    private static JoinPoint.StaticPart setIdPart;
    private static JoinPoint.StaticPart setNamePart;
    private static JoinPoint.StaticPart setBillingContactLastNamePart;
    private static JoinPoint.StaticPart setBillingContactFirstNamePart;
    private static JoinPoint.StaticPart setBillingContactIdPart;
    private static JoinPoint.StaticPart setBillingContactPhonePart;
    private static JoinPoint.StaticPart setBillingContactFaxPart;
    private static JoinPoint.StaticPart setBillingContactEmailPart;
    private static JoinPoint.StaticPart setSourceAppPart;
    private static JoinPoint.StaticPart setAppVersionPart;

    static {
        // Runs once during class initialization, before any instance exists, so each setter finds
        // its static part already assigned when it calls makeJP.
        initStaticParts();
    }

    public String getTaxId() {
        return taxId;
    }

    // Example: setTaxId("12-345") builds a join point with this as both the executing object and
    // the target and "12-345" as its single argument, then passes the linked closure and "12-345"
    // to sanitizeHtml; taxId changes only if the advice invokes the closure, whose run then calls
    // setTaxIdBody with the value held in the state.
    public void setTaxId(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setTaxIdPart, this, this, value);
            // The slot order is a contract with the closure's run, which casts index 0 to the DTO,
            // 1 to String and 2 to JoinPoint; swapping slots fails there with ClassCastException,
            // while a null value passes the String cast.
            Object[] state = new Object[] {this, value, joinPoint};
            // aspectOf supplies the advice instance, and linkClosureAndJoinPoint ties the closure
            // to its join point using CLOSURE_FLAGS before the advice receives it; whatever
            // sanitizeHtml returns is discarded.
            SanitizeHtmlAdvice
                    .aspectOf()
                    .sanitizeHtml(new Ledes2000LawfirmDTO$SetTaxIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            // Any Throwable from makeJP, the advice or the body leaves unchanged, checked ones
            // included; rethrow never returns, and the throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    public String getId() {
        return id;
    }

    // Same flow as setTaxId, using setIdPart and SetIdClosure; lf_id is optional in the binding.
    public void setId(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setIdPart, this, this, value);
            Object[] state = new Object[] {this, value, joinPoint};
            SanitizeHtmlAdvice
                    .aspectOf()
                    .sanitizeHtml(new Ledes2000LawfirmDTO$SetIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setNamePart, this, this, value);
            Object[] state = new Object[] {this, value, joinPoint};
            SanitizeHtmlAdvice
                    .aspectOf()
                    .sanitizeHtml(new Ledes2000LawfirmDTO$SetNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Ledes2000LawfirmAddressDTO getAddress() {
        return address;
    }

    // Stores the given object, null included, as is; unlike the String setters it builds no join
    // point.
    public void setAddress(Ledes2000LawfirmAddressDTO value) {
        this.address = value;
    }

    public Ledes2000LawfirmRemitAddressDTO getRemitAddress() {
        return remitAddress;
    }

    public void setRemitAddress(Ledes2000LawfirmRemitAddressDTO value) {
        this.remitAddress = value;
    }

    public String getBillingContactLastName() {
        return billingContactLastName;
    }

    // Same flow as setTaxId with this field's static part and closure; the billing contact setters
    // below differ only in those two names.
    public void setBillingContactLastName(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setBillingContactLastNamePart, this, this, value);
            Object[] state = new Object[] {this, value, joinPoint};
            SanitizeHtmlAdvice
                    .aspectOf()
                    .sanitizeHtml(new Ledes2000LawfirmDTO$SetBillingContactLastNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getBillingContactFirstName() {
        return billingContactFirstName;
    }

    public void setBillingContactFirstName(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setBillingContactFirstNamePart, this, this, value);
            Object[] state = new Object[] {this, value, joinPoint};
            SanitizeHtmlAdvice
                    .aspectOf()
                    .sanitizeHtml(new Ledes2000LawfirmDTO$SetBillingContactFirstNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getBillingContactId() {
        return billingContactId;
    }

    public void setBillingContactId(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setBillingContactIdPart, this, this, value);
            Object[] state = new Object[] {this, value, joinPoint};
            SanitizeHtmlAdvice
                    .aspectOf()
                    .sanitizeHtml(new Ledes2000LawfirmDTO$SetBillingContactIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getBillingContactPhone() {
        return billingContactPhone;
    }

    public void setBillingContactPhone(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setBillingContactPhonePart, this, this, value);
            Object[] state = new Object[] {this, value, joinPoint};
            SanitizeHtmlAdvice
                    .aspectOf()
                    .sanitizeHtml(new Ledes2000LawfirmDTO$SetBillingContactPhoneClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getBillingContactFax() {
        return billingContactFax;
    }

    public void setBillingContactFax(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setBillingContactFaxPart, this, this, value);
            Object[] state = new Object[] {this, value, joinPoint};
            SanitizeHtmlAdvice
                    .aspectOf()
                    .sanitizeHtml(new Ledes2000LawfirmDTO$SetBillingContactFaxClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getBillingContactEmail() {
        return billingContactEmail;
    }

    public void setBillingContactEmail(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setBillingContactEmailPart, this, this, value);
            Object[] state = new Object[] {this, value, joinPoint};
            SanitizeHtmlAdvice
                    .aspectOf()
                    .sanitizeHtml(new Ledes2000LawfirmDTO$SetBillingContactEmailClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getSourceApp() {
        return sourceApp;
    }

    // Same flow as setTaxId for source_app, through setSourceAppPart and SetSourceAppClosure.
    public void setSourceApp(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setSourceAppPart, this, this, value);
            Object[] state = new Object[] {this, value, joinPoint};
            SanitizeHtmlAdvice
                    .aspectOf()
                    .sanitizeHtml(new Ledes2000LawfirmDTO$SetSourceAppClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setAppVersionPart, this, this, value);
            Object[] state = new Object[] {this, value, joinPoint};
            SanitizeHtmlAdvice
                    .aspectOf()
                    .sanitizeHtml(new Ledes2000LawfirmDTO$SetAppVersionClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Creates and keeps an empty ArrayList on first call, so it never returns null; later calls
    // return that same list, and changes made to it stay on this DTO.
    public List<Ledes2000ExtendHeaderDTO> getExtendHeader() {
        if (extendHeader == null) {
            extendHeader = new ArrayList<>();
        }
        return this.extendHeader;
    }

    // Called from SetTaxIdClosure.run; the JoinPoint argument is not read, and the value is stored
    // exactly as the closure passes it.
    static final void setTaxIdBody(Ledes2000LawfirmDTO dto, String value, JoinPoint joinPoint) {
        dto.taxId = value;
    }

    // Like setTaxIdBody, each body below writes one field from the value in its closure's state
    // and does not read the join point.
    static final void setIdBody(Ledes2000LawfirmDTO dto, String value, JoinPoint joinPoint) {
        dto.id = value;
    }

    static final void setNameBody(Ledes2000LawfirmDTO dto, String value, JoinPoint joinPoint) {
        dto.name = value;
    }

    static final void setBillingContactLastNameBody(Ledes2000LawfirmDTO dto, String value, JoinPoint joinPoint) {
        dto.billingContactLastName = value;
    }

    static final void setBillingContactFirstNameBody(Ledes2000LawfirmDTO dto, String value, JoinPoint joinPoint) {
        dto.billingContactFirstName = value;
    }

    static final void setBillingContactIdBody(Ledes2000LawfirmDTO dto, String value, JoinPoint joinPoint) {
        dto.billingContactId = value;
    }

    static final void setBillingContactPhoneBody(Ledes2000LawfirmDTO dto, String value, JoinPoint joinPoint) {
        dto.billingContactPhone = value;
    }

    static final void setBillingContactFaxBody(Ledes2000LawfirmDTO dto, String value, JoinPoint joinPoint) {
        dto.billingContactFax = value;
    }

    static final void setBillingContactEmailBody(Ledes2000LawfirmDTO dto, String value, JoinPoint joinPoint) {
        dto.billingContactEmail = value;
    }

    static final void setSourceAppBody(Ledes2000LawfirmDTO dto, String value, JoinPoint joinPoint) {
        dto.sourceApp = value;
    }

    static final void setAppVersionBody(Ledes2000LawfirmDTO dto, String value, JoinPoint joinPoint) {
        dto.appVersion = value;
    }

    // Builds each static part as a method-execution join point whose signature names the setter,
    // this class as declaring type, one String parameter called value, no declared exceptions and
    // a void return; the trailing number is passed through as given.
    private static void initStaticParts() {
        // The Factory is bound to this class and a source file name and is used only inside this
        // method.
        Factory factory = new Factory("Ledes2000LawfirmDTO.java", Ledes2000LawfirmDTO.class);
        setTaxIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LawfirmDTO", "java.lang.String", "value",
                "", "void"), 92);
        setIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LawfirmDTO", "java.lang.String", "value",
                "", "void"), 116);
        // Assigned out of declaration order; each assignment stands alone, so the order of these
        // statements has no effect.
        setAppVersionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAppVersion",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LawfirmDTO", "java.lang.String", "value",
                "", "void"), 380);
        setNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LawfirmDTO", "java.lang.String", "value",
                "", "void"), 140);
        setBillingContactLastNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillingContactLastName",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LawfirmDTO", "java.lang.String", "value",
                "", "void"), 212);
        setBillingContactFirstNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillingContactFirstName",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LawfirmDTO", "java.lang.String", "value",
                "", "void"), 236);
        setBillingContactIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillingContactId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LawfirmDTO", "java.lang.String", "value",
                "", "void"), 260);
        setBillingContactPhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillingContactPhone",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LawfirmDTO", "java.lang.String", "value",
                "", "void"), 284);
        setBillingContactFaxPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillingContactFax",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LawfirmDTO", "java.lang.String", "value",
                "", "void"), 308);
        setBillingContactEmailPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillingContactEmail",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LawfirmDTO", "java.lang.String", "value",
                "", "void"), 332);
        setSourceAppPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSourceApp",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LawfirmDTO", "java.lang.String", "value",
                "", "void"), 356);
    }

    // Rethrows any throwable unchecked, so setters need no throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable, checked
        // or not, is thrown as is; the RuntimeException return type exists so call sites can write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
