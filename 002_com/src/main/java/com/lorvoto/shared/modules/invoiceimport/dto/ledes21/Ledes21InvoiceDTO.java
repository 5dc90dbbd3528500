/*
 * Maps one XML invoice element, with its dates, parties, totals, regulatory statements and
 * matters, onto a Java object through JAXB annotations; with FIELD access, JAXB reads and writes
 * the annotated fields themselves. Every String setter avoids a plain assignment: it builds an
 * AspectJ join point from a static part prepared once in the class initializer. It then packs the
 * instance, the value and that join point into a state array and hands a closure over the array to
 * SanitizeHtmlAdvice.sanitizeHtml. The field changes only when that closure's run calls the
 * matching static body method. All other setters assign directly, and the two list getters create
 * their lists on first use.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * propOrder fixes the order of child elements when JAXB writes XML and in a generated schema. Its
 * entries are Java field names, not XML element names, and JAXB expects every bound field to
 * appear here, so a new field must be added to this list as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "invoice", propOrder = {
        "id",
        "invoiceDate",
        "dueDate",
        "currencyId",
        "otherIso",
        "startDate",
        "endDate",
        "description",
        "taxInvoiceClientName",
        "taxInvoiceClientAddress",
        "taxInvoiceClientId",
        "billToClientName",
        "billToClientAddress",
        "billToClientId",
        "payableByClientName",
        "payableByClientAddress",
        "payableByClientId",
        "taxPointDate",
        "taxInvoice",
        "creditNote",
        "reference",
        "paymentTerms",
        "totalTax",
        "totalTaxOtherIso",
        "totalNetDue",
        "totalNetDueOtherIso",
        "taxAuthorityReference",
        "imageFileName",
        "fileItemNumber",
        "extendHeader",
        "regulatoryStatements",
        "matters"
})
public class Ledes21InvoiceDTO {

    /** Flags passed to AroundClosure.linkClosureAndJoinPoint for the sanitizing setters. */
    private static final int CLOSURE_FLAGS = 69648;

    // Declaring type named in every setter signature built by initJoinPoints; it must equal this
    // class's fully qualified name, so moving or renaming the class means changing this string
    // too.
    private static final String DECLARING_TYPE =
            "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21InvoiceDTO";

    // required = true marks inv_id as a mandatory element in a generated schema; the Java field
    // itself may still be null, since nothing here checks it.
    @XmlElement(name = "inv_id", required = true)
    protected String id;
    // @XmlSchemaType date makes JAXB write only the calendar date part of the
    // XMLGregorianCalendar, without a time of day.
    @XmlElement(name = "inv_date", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar invoiceDate;
    @XmlElement(name = "inv_due_date")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dueDate;
    @XmlElement(name = "inv_currency")
    protected String currencyId;
    @XmlElement(name = "inv_other_iso")
    protected String otherIso;
    @XmlElement(name = "inv_start_date", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar startDate;
    @XmlElement(name = "inv_end_date", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar endDate;
    @XmlElement(name = "inv_desc")
    protected String description;
    @XmlElement(name = "tax_invoice_cl_name")
    protected String taxInvoiceClientName;
    @XmlElement(name = "tax_invoice_cl_address")
    protected Ledes21AddressInfoDTO taxInvoiceClientAddress;
    @XmlElement(name = "tax_invoice_cl_id")
    protected String taxInvoiceClientId;
    @XmlElement(name = "bill_to_cl_name")
    protected String billToClientName;
    @XmlElement(name = "bill_to_cl_address")
    protected Ledes21AddressInfoDTO billToClientAddress;
    @XmlElement(name = "bill_to_cl_id")
    protected String billToClientId;
    @XmlElement(name = "payable_by_cl_name")
    protected String payableByClientName;
    @XmlElement(name = "payable_by_cl_address")
    protected Ledes21AddressInfoDTO payableByClientAddress;
    @XmlElement(name = "payable_by_cl_id")
    protected String payableByClientId;
    @XmlElement(name = "tax_point_date")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar taxPointDate;
    // The enum-typed fields are written as xs:string values via @XmlSchemaType string.
    @XmlElement(name = "tax_invoice")
    @XmlSchemaType(name = "string")
    protected Ledes21TaxInvoiceTypeDTO taxInvoice;
    @XmlElement(name = "credit_note")
    @XmlSchemaType(name = "string")
    protected Ledes21YesNoTypeDTO creditNote;
    @XmlElement(name = "inv_reference")
    protected String reference;
    @XmlElement(name = "inv_payment_terms")
    protected String paymentTerms;
    @XmlElement(name = "inv_total_tax", required = true)
    protected BigDecimal totalTax;
    @XmlElement(name = "inv_total_tax_other_iso")
    protected BigDecimal totalTaxOtherIso;
    @XmlElement(name = "inv_total_net_due", required = true)
    protected BigDecimal totalNetDue;
    @XmlElement(name = "inv_total_net_due_other_iso")
    protected BigDecimal totalNetDueOtherIso;
    @XmlElement(name = "tax_authority_ref")
    protected String taxAuthorityReference;
    @XmlElement(name = "inv_image_file_name")
    protected String imageFileName;
    // nonNegativeInteger constrains the value only in the schema; BigInteger accepts negative
    // numbers, and setFileItemNumber does not check the sign.
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;
    @XmlElement(name = "extend_header")
    protected Ledes21ExtendHeaderDTO extendHeader;
    // Each list maps repeated elements named in the singular, e.g. three regulatory_statement
    // elements become three list entries; the lists are filled in place rather than through a
    // setter.
    @XmlElement(name = "regulatory_statement")
    protected List<Ledes21RegulatoryStatementDTO> regulatoryStatements;
    @XmlElement(name = "matter", required = true)
    protected List<Ledes21MatterDTO> matters;

    // One static join point part per advised setter, shared by all instances. Each is assigned
    // once in initJoinPoints and then passed to Factory.makeJP on every call of its setter.
    private static JoinPoint.StaticPart setIdPoint;
    private static JoinPoint.StaticPart setCurrencyIdPoint;
    private static JoinPoint.StaticPart setOtherIsoPoint;
    private static JoinPoint.StaticPart setDescriptionPoint;
    private static JoinPoint.StaticPart setTaxInvoiceClientNamePoint;
    private static JoinPoint.StaticPart setTaxInvoiceClientIdPoint;
    private static JoinPoint.StaticPart setBillToClientNamePoint;
    private static JoinPoint.StaticPart setBillToClientIdPoint;
    private static JoinPoint.StaticPart setPayableByClientNamePoint;
    private static JoinPoint.StaticPart setPayableByClientIdPoint;
    private static JoinPoint.StaticPart setReferencePoint;
    private static JoinPoint.StaticPart setPaymentTermsPoint;
    private static JoinPoint.StaticPart setTaxAuthorityReferencePoint;
    private static JoinPoint.StaticPart setImageFileNamePoint;

    static {
        // Runs before any instance exists, so every setter finds its static part already set;
        // CLOSURE_FLAGS and DECLARING_TYPE are compile-time constants and are usable here
        // regardless of declaration order.
        initJoinPoints();
    }

    public String getId() {
        return id;
    }

    // Does not assign id directly; the value reaches the field only through SetIdClosure, and only
    // if sanitizeHtml invokes that closure's run.
    public void setId(String value) {
        try {
            // The join point records this instance as both the executing object and the target,
            // with value as its only argument.
            JoinPoint point = Factory.makeJP(setIdPoint, this, this, value);
            // aspectOf returns the aspect instance whose sanitizeHtml advice receives the closure.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order is a contract with the closure's run, which casts [0] to the invoice, [1]
            // to String and [2] to JoinPoint; swapping slots would cause a ClassCastException when
            // run executes.
            Object[] state = new Object[] {this, value, point};
            // sanitizeHtml gets the linked closure plus the raw value. For example, setId("A1")
            // stores {this, "A1", point}; if the advice runs the closure, setIdBody sets id to
            // "A1".
            advice.sanitizeHtml(new Ledes21InvoiceDTO$SetIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    value);
        } catch (Throwable thrown) {
            // Any Throwable from the advice or closure, checked or not, propagates unchanged
            // through rethrow; the leading throw only satisfies the compiler's flow analysis,
            // since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    public XMLGregorianCalendar getInvoiceDate() {
        return invoiceDate;
    }

    // Non-String setters such as this one store the value directly with no advice call.
    public void setInvoiceDate(XMLGregorianCalendar value) {
        this.invoiceDate = value;
    }

    public XMLGregorianCalendar getDueDate() {
        return dueDate;
    }

    public void setDueDate(XMLGregorianCalendar value) {
        this.dueDate = value;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    // Same advised path as setId; currencyId is written only by setCurrencyIdBody through
    // SetCurrencyIdClosure.
    public void setCurrencyId(String value) {
        try {
            JoinPoint point = Factory.makeJP(setCurrencyIdPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(
                    new Ledes21InvoiceDTO$SetCurrencyIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getOtherIso() {
        return otherIso;
    }

    // otherIso changes only if the advice runs SetOtherIsoClosure, whose run calls setOtherIsoBody
    // with the stored value.
    public void setOtherIso(String value) {
        try {
            JoinPoint point = Factory.makeJP(setOtherIsoPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(
                    new Ledes21InvoiceDTO$SetOtherIsoClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    public void setStartDate(XMLGregorianCalendar value) {
        this.startDate = value;
    }

    public XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    public void setEndDate(XMLGregorianCalendar value) {
        this.endDate = value;
    }

    public String getDescription() {
        return description;
    }

    // For example, setDescription("Fees") stores {this, "Fees", point}; if sanitizeHtml runs the
    // closure, setDescriptionBody sets description to "Fees".
    public void setDescription(String value) {
        try {
            JoinPoint point = Factory.makeJP(setDescriptionPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(
                    new Ledes21InvoiceDTO$SetDescriptionClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getTaxInvoiceClientName() {
        return taxInvoiceClientName;
    }

    // Uses the setTaxInvoiceClientName static part; pairing it with a different static part would
    // make the join point describe the wrong method.
    public void setTaxInvoiceClientName(String value) {
        try {
            JoinPoint point = Factory.makeJP(setTaxInvoiceClientNamePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new Ledes21InvoiceDTO$SetTaxInvoiceClientNameClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Ledes21AddressInfoDTO getTaxInvoiceClientAddress() {
        return taxInvoiceClientAddress;
    }

    // Keeps a reference to the given address object itself, so later changes to that object show
    // through this invoice.
    public void setTaxInvoiceClientAddress(Ledes21AddressInfoDTO value) {
        this.taxInvoiceClientAddress = value;
    }

    public String getTaxInvoiceClientId() {
        return taxInvoiceClientId;
    }

    // taxInvoiceClientId is written only through SetTaxInvoiceClientIdClosure and
    // setTaxInvoiceClientIdBody.
    public void setTaxInvoiceClientId(String value) {
        try {
            JoinPoint point = Factory.makeJP(setTaxInvoiceClientIdPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new Ledes21InvoiceDTO$SetTaxInvoiceClientIdClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getBillToClientName() {
        return billToClientName;
    }

    // billToClientName is written only if the advice runs SetBillToClientNameClosure.
    public void setBillToClientName(String value) {
        try {
            JoinPoint point = Factory.makeJP(setBillToClientNamePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new Ledes21InvoiceDTO$SetBillToClientNameClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Ledes21AddressInfoDTO getBillToClientAddress() {
        return billToClientAddress;
    }

    public void setBillToClientAddress(Ledes21AddressInfoDTO value) {
        this.billToClientAddress = value;
    }

    public String getBillToClientId() {
        return billToClientId;
    }

    // billToClientId is written only through SetBillToClientIdClosure and setBillToClientIdBody.
    public void setBillToClientId(String value) {
        try {
            JoinPoint point = Factory.makeJP(setBillToClientIdPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new Ledes21InvoiceDTO$SetBillToClientIdClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getPayableByClientName() {
        return payableByClientName;
    }

    // payableByClientName is written only if the advice runs SetPayableByClientNameClosure.
    public void setPayableByClientName(String value) {
        try {
            JoinPoint point = Factory.makeJP(setPayableByClientNamePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new Ledes21InvoiceDTO$SetPayableByClientNameClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Ledes21AddressInfoDTO getPayableByClientAddress() {
        return payableByClientAddress;
    }

    public void setPayableByClientAddress(Ledes21AddressInfoDTO value) {
        this.payableByClientAddress = value;
    }

    public String getPayableByClientId() {
        return payableByClientId;
    }

    // payableByClientId is written only through SetPayableByClientIdClosure and
    // setPayableByClientIdBody.
    public void setPayableByClientId(String value) {
        try {
            JoinPoint point = Factory.makeJP(setPayableByClientIdPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new Ledes21InvoiceDTO$SetPayableByClientIdClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public XMLGregorianCalendar getTaxPointDate() {
        return taxPointDate;
    }

    public void setTaxPointDate(XMLGregorianCalendar value) {
        this.taxPointDate = value;
    }

    public Ledes21TaxInvoiceTypeDTO getTaxInvoice() {
        return taxInvoice;
    }

    public void setTaxInvoice(Ledes21TaxInvoiceTypeDTO value) {
        this.taxInvoice = value;
    }

    public Ledes21YesNoTypeDTO getCreditNote() {
        return creditNote;
    }

    public void setCreditNote(Ledes21YesNoTypeDTO value) {
        this.creditNote = value;
    }

    public String getReference() {
        return reference;
    }

    // reference is written only if the advice runs SetReferenceClosure with the stored value.
    public void setReference(String value) {
        try {
            JoinPoint point = Factory.makeJP(setReferencePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(
                    new Ledes21InvoiceDTO$SetReferenceClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    // paymentTerms is written only through SetPaymentTermsClosure and setPaymentTermsBody.
    public void setPaymentTerms(String value) {
        try {
            JoinPoint point = Factory.makeJP(setPaymentTermsPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(
                    new Ledes21InvoiceDTO$SetPaymentTermsClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigDecimal getTotalTax() {
        return totalTax;
    }

    // Stores the amount as given, with no scale, sign or null check; the same holds for the other
    // totals.
    public void setTotalTax(BigDecimal value) {
        this.totalTax = value;
    }

    public BigDecimal getTotalTaxOtherIso() {
        return totalTaxOtherIso;
    }

    public void setTotalTaxOtherIso(BigDecimal value) {
        this.totalTaxOtherIso = value;
    }

    public BigDecimal getTotalNetDue() {
        return totalNetDue;
    }

    public void setTotalNetDue(BigDecimal value) {
        this.totalNetDue = value;
    }

    public BigDecimal getTotalNetDueOtherIso() {
        return totalNetDueOtherIso;
    }

    public void setTotalNetDueOtherIso(BigDecimal value) {
        this.totalNetDueOtherIso = value;
    }

    public String getTaxAuthorityReference() {
        return taxAuthorityReference;
    }

    // taxAuthorityReference is written only if the advice runs SetTaxAuthorityReferenceClosure.
    public void setTaxAuthorityReference(String value) {
        try {
            JoinPoint point = Factory.makeJP(setTaxAuthorityReferencePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new Ledes21InvoiceDTO$SetTaxAuthorityReferenceClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getImageFileName() {
        return imageFileName;
    }

    // imageFileName is written only through SetImageFileNameClosure and setImageFileNameBody.
    public void setImageFileName(String value) {
        try {
            JoinPoint point = Factory.makeJP(setImageFileNamePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(
                    new Ledes21InvoiceDTO$SetImageFileNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigInteger getFileItemNumber() {
        return fileItemNumber;
    }

    public void setFileItemNumber(BigInteger value) {
        this.fileItemNumber = value;
    }

    public Ledes21ExtendHeaderDTO getExtendHeader() {
        return extendHeader;
    }

    public void setExtendHeader(Ledes21ExtendHeaderDTO value) {
        this.extendHeader = value;
    }

    // Creates an empty ArrayList on the first call, so callers never receive null; the returned
    // list is the field itself, so adding to it changes this invoice.
    public List<Ledes21RegulatoryStatementDTO> getRegulatoryStatements() {
        if (regulatoryStatements == null) {
            regulatoryStatements = new ArrayList<Ledes21RegulatoryStatementDTO>();
        }
        return this.regulatoryStatements;
    }

    // Same lazy creation as getRegulatoryStatements; a fresh invoice returns an empty list rather
    // than null, and entries are added through the returned list.
    public List<Ledes21MatterDTO> getMatters() {
        if (matters == null) {
            matters = new ArrayList<Ledes21MatterDTO>();
        }
        return this.matters;
    }

    // Static, package-visible body that performs the actual assignment on the given invoice; the
    // setter reaches it only through the closure's run, which lives in the same package.
    static final void setIdBody(Ledes21InvoiceDTO invoice, String value, JoinPoint point) {
        invoice.id = value;
    }

    static final void setCurrencyIdBody(Ledes21InvoiceDTO invoice, String value, JoinPoint point) {
        invoice.currencyId = value;
    }

    static final void setOtherIsoBody(Ledes21InvoiceDTO invoice, String value, JoinPoint point) {
        invoice.otherIso = value;
    }

    // Assigns the value exactly as it sits in the closure state, so description ends up equal to
    // the value captured when the setter ran.
    static final void setDescriptionBody(Ledes21InvoiceDTO invoice, String value, JoinPoint point) {
        invoice.description = value;
    }

    static final void setTaxInvoiceClientNameBody(Ledes21InvoiceDTO invoice, String value, JoinPoint point) {
        invoice.taxInvoiceClientName = value;
    }

    static final void setTaxInvoiceClientIdBody(Ledes21InvoiceDTO invoice, String value, JoinPoint point) {
        invoice.taxInvoiceClientId = value;
    }

    static final void setBillToClientNameBody(Ledes21InvoiceDTO invoice, String value, JoinPoint point) {
        invoice.billToClientName = value;
    }

    static final void setBillToClientIdBody(Ledes21InvoiceDTO invoice, String value, JoinPoint point) {
        invoice.billToClientId = value;
    }

    static final void setPayableByClientNameBody(Ledes21InvoiceDTO invoice, String value, JoinPoint point) {
        invoice.payableByClientName = value;
    }

    static final void setPayableByClientIdBody(Ledes21InvoiceDTO invoice, String value, JoinPoint point) {
        invoice.payableByClientId = value;
    }

    static final void setReferenceBody(Ledes21InvoiceDTO invoice, String value, JoinPoint point) {
        invoice.reference = value;
    }

    static final void setPaymentTermsBody(Ledes21InvoiceDTO invoice, String value, JoinPoint point) {
        invoice.paymentTerms = value;
    }

    static final void setTaxAuthorityReferenceBody(Ledes21InvoiceDTO invoice, String value, JoinPoint point) {
        invoice.taxAuthorityReference = value;
    }

    static final void setImageFileNameBody(Ledes21InvoiceDTO invoice, String value, JoinPoint point) {
        invoice.imageFileName = value;
    }

    /** Builds the static join point parts of the sanitizing setters. */
    private static void initJoinPoints() {
        // The Factory is tied to this class and source file name; each makeSJP below builds a
        // method-execution static part for one public setter taking a String named value and
        // returning void.
        Factory factory = new Factory("Ledes21InvoiceDTO.java", Ledes21InvoiceDTO.class);
        // The order of these assignments does not matter, since each writes its own field. Every
        // advised setter's field must be set here; otherwise that setter would pass a null static
        // part to makeJP. The trailing integer is passed to makeSJP as given.
        setIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", DECLARING_TYPE, "java.lang.String", "value", "", "void"), 203);
        setCurrencyIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId", DECLARING_TYPE, "java.lang.String", "value", "", "void"),
                275);
        setReferencePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReference", DECLARING_TYPE, "java.lang.String", "value", "", "void"),
                683);
        setPaymentTermsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPaymentTerms", DECLARING_TYPE, "java.lang.String", "value", "",
                        "void"), 707);
        setTaxAuthorityReferencePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxAuthorityReference", DECLARING_TYPE, "java.lang.String", "value",
                        "", "void"), 827);
        setImageFileNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setImageFileName", DECLARING_TYPE, "java.lang.String", "value", "",
                        "void"), 851);
        setOtherIsoPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOtherIso", DECLARING_TYPE, "java.lang.String", "value", "", "void"),
                299);
        setDescriptionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", DECLARING_TYPE, "java.lang.String", "value", "",
                        "void"), 371);
        setTaxInvoiceClientNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxInvoiceClientName", DECLARING_TYPE, "java.lang.String", "value",
                        "", "void"), 395);
        setTaxInvoiceClientIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxInvoiceClientId", DECLARING_TYPE, "java.lang.String", "value", "",
                        "void"), 443);
        setBillToClientNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillToClientName", DECLARING_TYPE, "java.lang.String", "value", "",
                        "void"), 467);
        setBillToClientIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillToClientId", DECLARING_TYPE, "java.lang.String", "value", "",
                        "void"), 515);
        setPayableByClientNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPayableByClientName", DECLARING_TYPE, "java.lang.String", "value",
                        "", "void"), 539);
        setPayableByClientIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPayableByClientId", DECLARING_TYPE, "java.lang.String", "value", "",
                        "void"), 587);
    }

    /** Rethrows any throwable from the advice without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T does nothing at runtime, and T is inferred as RuntimeException at each
        // call site, so checked throwables leave the setters without a throws clause and without
        // wrapping; the method never returns normally.
        throw (T) thrown;
    }
}
