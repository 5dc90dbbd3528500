/*
 * Holds one client element of a LEDES 2000 XML invoice, bound by JAXB, with its address, extension
 * headers and invoices. No String setter assigns its field itself. Each builds a join point from a
 * static part prepared at class load, wraps the DTO, the value and that join point in its own
 * closure, and passes the closure and the value to SanitizeHtmlAdvice.sanitizeHtml. The field
 * changes only when that advice runs the closure, which calls the matching static Impl method. The
 * two list getters create their lists the first time they are read.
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
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * With FIELD access, JAXB reads and writes the fields directly, so unmarshalling fills them
 * without going through the setters below. propOrder fixes the order in which child elements are
 * written, and each entry must name a field of this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "id",
    "lawfirmId",
    "name",
    "address",
    "email",
    "contactLastName",
    "contactFirstName",
    "taxId",
    "extendHeader",
    "invoice"
})
@XmlRootElement(name = "client")
public class Ledes2000ClientDTO {

    /** Flags used when linking an around closure to its join point. */
    private static final int LINK_FLAGS = 69648;

    @XmlElement(name = "cl_id")
    protected String id;
    @XmlElement(name = "cl_lf_id")
    protected String lawfirmId;
    @XmlElement(name = "cl_name", required = true)
    protected String name;
    @XmlElement(name = "cl_address", required = true)
    protected Ledes2000AddressDTO address;
    @XmlElement(name = "cl_email")
    protected String email;
    @XmlElement(name = "cl_contact_lname")
    protected String contactLastName;
    @XmlElement(name = "cl_contact_fname")
    protected String contactFirstName;
    @XmlElement(name = "cl_tax_id")
    protected String taxId;
    // Both lists hold repeatable elements and have no setter, so callers add entries to the list
    // their getter returns.
    @XmlElement(name = "extend_header")
    protected List<Ledes2000ExtendHeaderDTO> extendHeader;
    @XmlElement(name = "invoice", required = true)
    protected List<Ledes2000InvoiceDTO> invoice;

    // One static join point description for each String setter that goes through the advice,
    // filled once by initJoinPoints and shared by every instance.
    private static JoinPoint.StaticPart setIdPoint;
    private static JoinPoint.StaticPart setLawfirmIdPoint;
    private static JoinPoint.StaticPart setNamePoint;
    private static JoinPoint.StaticPart setEmailPoint;
    private static JoinPoint.StaticPart setContactLastNamePoint;
    private static JoinPoint.StaticPart setContactFirstNamePoint;
    private static JoinPoint.StaticPart setTaxIdPoint;

    static {
        // Runs at class initialization, before any setter can be called, so each setter finds its
        // static part already built.
        initJoinPoints();
    }

    public String getId() {
        return id;
    }

    // Builds the runtime join point for this call, then hands the advice a closure that holds this
    // DTO, the value and the join point. id is assigned only if the advice runs that closure,
    // which ends in setIdImpl.
    public void setId(final String value) {
        try {
            JoinPoint point = Factory.makeJP(setIdPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The array order (DTO, then value, then join point) is the order in which the
            // closure's run method casts and reads it, so both sides must change together.
            AroundClosure closure = new Ledes2000ClientDTOSetIdClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), value);
        } catch (Throwable thrown) {
            // rethrow never returns. The throw here only ends the block for the compiler, and
            // checked throwables pass through unchanged with no throws clause.
            throw rethrow(thrown);
        }
    }

    public String getLawfirmId() {
        return lawfirmId;
    }

    // Same path as setId, through its own closure, ending in setLawfirmIdImpl.
    public void setLawfirmId(final String value) {
        try {
            JoinPoint point = Factory.makeJP(setLawfirmIdPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new Ledes2000ClientDTOSetLawfirmIdClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getName() {
        return name;
    }

    // Same path as setId, ending in setNameImpl.
    public void setName(final String value) {
        try {
            JoinPoint point = Factory.makeJP(setNamePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new Ledes2000ClientDTOSetNameClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Ledes2000AddressDTO getAddress() {
        return address;
    }

    // Address is not a String, so it is assigned directly and never passes through the advice.
    public void setAddress(Ledes2000AddressDTO value) {
        this.address = value;
    }

    public String getEmail() {
        return email;
    }

    // Same path as setId, ending in setEmailImpl.
    public void setEmail(final String value) {
        try {
            JoinPoint point = Factory.makeJP(setEmailPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new Ledes2000ClientDTOSetEmailClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getContactLastName() {
        return contactLastName;
    }

    // Same path as setId, ending in setContactLastNameImpl.
    public void setContactLastName(final String value) {
        try {
            JoinPoint point = Factory.makeJP(setContactLastNamePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new Ledes2000ClientDTOSetContactLastNameClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getContactFirstName() {
        return contactFirstName;
    }

    // Same path as setId, ending in setContactFirstNameImpl.
    public void setContactFirstName(final String value) {
        try {
            JoinPoint point = Factory.makeJP(setContactFirstNamePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new Ledes2000ClientDTOSetContactFirstNameClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getTaxId() {
        return taxId;
    }

    // Same path as setId, ending in setTaxIdImpl.
    public void setTaxId(final String value) {
        try {
            JoinPoint point = Factory.makeJP(setTaxIdPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new Ledes2000ClientDTOSetTaxIdClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Never returns null. A missing list is replaced by an empty ArrayList that is stored in the
    // field, so later reads and additions share the same list.
    public List<Ledes2000ExtendHeaderDTO> getExtendHeader() {
        if (extendHeader == null) {
            extendHeader = new ArrayList<>();
        }
        return this.extendHeader;
    }

    // Creates the list on first read in the same way as getExtendHeader, and the returned list is
    // the only way to add invoices.
    public List<Ledes2000InvoiceDTO> getInvoice() {
        if (invoice == null) {
            invoice = new ArrayList<>();
        }
        return this.invoice;
    }

    // Performs the real assignment for setId. It is reached through the closure, so calling it
    // directly skips the advice. It is package-visible so the closure classes in this package can
    // call it.
    static final void setIdImpl(Ledes2000ClientDTO dto, String value, JoinPoint point) {
        dto.id = value;
    }

    static final void setLawfirmIdImpl(Ledes2000ClientDTO dto, String value, JoinPoint point) {
        dto.lawfirmId = value;
    }

    static final void setNameImpl(Ledes2000ClientDTO dto, String value, JoinPoint point) {
        dto.name = value;
    }

    static final void setEmailImpl(Ledes2000ClientDTO dto, String value, JoinPoint point) {
        dto.email = value;
    }

    static final void setContactLastNameImpl(Ledes2000ClientDTO dto, String value, JoinPoint point) {
        dto.contactLastName = value;
    }

    static final void setContactFirstNameImpl(Ledes2000ClientDTO dto, String value, JoinPoint point) {
        dto.contactFirstName = value;
    }

    // Each of these Impl methods is the target of exactly one closure class, and each writes only
    // its own field.
    static final void setTaxIdImpl(Ledes2000ClientDTO dto, String value, JoinPoint point) {
        dto.taxId = value;
    }

    /**
     * Builds the static join point descriptions for the sanitized setters.
     */
    private static void initJoinPoints() {
        // Ties every static part built below to this source file and this class.
        Factory factory = new Factory("Ledes2000ClientDTO.java", Ledes2000ClientDTO.class);
        // Each signature records the setter's name, declaring class, parameter type and name, and
        // return type. Keep them in step with the real setter if it is renamed or its parameter
        // changes, because the join point reports them.
        setIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ClientDTO", "java.lang.String", "value",
                "", "void"), 80);
        setLawfirmIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawfirmId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ClientDTO", "java.lang.String", "value",
                "", "void"), 104);
        setNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ClientDTO", "java.lang.String", "value",
                "", "void"), 128);
        setEmailPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmail",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ClientDTO", "java.lang.String", "value",
                "", "void"), 176);
        setContactLastNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactLastName",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ClientDTO", "java.lang.String", "value",
                "", "void"), 200);
        setContactFirstNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactFirstName",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ClientDTO", "java.lang.String", "value",
                "", "void"), 224);
        setTaxIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ClientDTO", "java.lang.String", "value",
                "", "void"), 248);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred T lets a checked throwable leave the method as it is,
        // while callers still see only a RuntimeException return type.
        throw (T) thrown;
    }

}
