/*
 * Holds one tax element bound by JAXB, mapping ten XML elements onto fields in the listed order.
 * Six String setters (id, idNumber, type, both jurisdiction fields and taxOnTaxId) do not assign
 * directly: each builds a join point from a static part prepared in the static initializer, wraps
 * the assignment in its matching closure class, and hands closure and value to SanitizeHtmlAdvice.
 * The closure, if run, calls the static setXxxBody method that writes the field. The other setters
 * assign plainly, and each getter returns the stored field unchanged.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * With FIELD access JAXB reads and writes the fields themselves, so unmarshalled values do not
 * pass through the setters or the advice; propOrder lists field names and fixes element order on
 * output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tax", propOrder = {
    "id",
    "idNumber",
    "type",
    "ratePercent",
    "taxingJurisdictionCountry",
    "taxingJurisdictionLocality",
    "taxOnTax",
    "taxOnTaxId",
    "increaseDecrease",
    "fileItemNumber"
})
public class Ledes21TaxDTO {

    @XmlElement(name = "tx_id", required = true)
    protected String id;
    @XmlElement(name = "tax_id_number", required = true)
    protected String idNumber;
    @XmlElement(name = "tax_type", required = true)
    protected String type;
    // Optional element; the field stays null when the element is absent.
    @XmlElement(name = "tax_rate_percent")
    protected BigDecimal ratePercent;
    @XmlElement(name = "taxing_jurisdiction_country", required = true)
    protected String taxingJurisdictionCountry;
    // Optional, unlike the country, yet its setter is still routed through the advice.
    @XmlElement(name = "taxing_jurisdiction_locality")
    protected String taxingJurisdictionLocality;
    // Carried as a string in the schema and converted by JAXB to Ledes21YesNoTypeDTO.
    @XmlElement(name = "tax_on_tax", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21YesNoTypeDTO taxOnTax;
    @XmlElement(name = "tax_on_tax_id")
    protected String taxOnTaxId;
    @XmlElement(name = "increase_decrease", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21IncreaseDecreaseTypeDTO increaseDecrease;
    // The schema type is nonNegativeInteger, while the Java field is an unbounded BigInteger
    // assigned as given.
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;

    // One static part per routed setter, each describing that setter's execution; all are filled
    // once by initStaticParts.
    private static JoinPoint.StaticPart setIdStaticPart;
    private static JoinPoint.StaticPart setIdNumberStaticPart;
    private static JoinPoint.StaticPart setTypeStaticPart;
    private static JoinPoint.StaticPart setTaxingJurisdictionCountryStaticPart;
    private static JoinPoint.StaticPart setTaxingJurisdictionLocalityStaticPart;
    private static JoinPoint.StaticPart setTaxOnTaxIdStaticPart;

    static {
        // Must complete before any setter runs, since each routed setter passes its static part to
        // Factory.makeJP; class initialization guarantees this order.
        initStaticParts();
    }

    public String getId() {
        return id;
    }

    // String setters run their assignment through the HTML sanitizing advice.
    public void setId(String value) {
        try {
            // A new join point per call, with this as both the executing object and the target,
            // and value as the only argument.
            JoinPoint point = Factory.makeJP(setIdStaticPart, this, this, value);
            // The state array is ordered target, value, join point, matching what SetIdClosure.run
            // unpacks; the id field changes only if the advice runs that closure.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new Ledes21TaxDTO$SetIdClosure(new Object[] {this, value, point})
                            .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Any throwable from the advice leaves unchanged, checked ones included, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String value) {
        try {
            JoinPoint point = Factory.makeJP(setIdNumberStaticPart, this, this, value);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new Ledes21TaxDTO$SetIdNumberClosure(new Object[] {this, value, point})
                            .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        try {
            JoinPoint point = Factory.makeJP(setTypeStaticPart, this, this, value);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new Ledes21TaxDTO$SetTypeClosure(new Object[] {this, value, point})
                            .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigDecimal getRatePercent() {
        return ratePercent;
    }

    // Non-String value, assigned directly without the advice.
    public void setRatePercent(BigDecimal value) {
        this.ratePercent = value;
    }

    public String getTaxingJurisdictionCountry() {
        return taxingJurisdictionCountry;
    }

    public void setTaxingJurisdictionCountry(String value) {
        try {
            JoinPoint point = Factory.makeJP(setTaxingJurisdictionCountryStaticPart, this, this, value);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new Ledes21TaxDTO$SetTaxingJurisdictionCountryClosure(new Object[] {this, value, point})
                            .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getTaxingJurisdictionLocality() {
        return taxingJurisdictionLocality;
    }

    public void setTaxingJurisdictionLocality(String value) {
        try {
            JoinPoint point = Factory.makeJP(setTaxingJurisdictionLocalityStaticPart, this, this, value);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new Ledes21TaxDTO$SetTaxingJurisdictionLocalityClosure(new Object[] {this, value, point})
                            .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Ledes21YesNoTypeDTO getTaxOnTax() {
        return taxOnTax;
    }

    public void setTaxOnTax(Ledes21YesNoTypeDTO value) {
        this.taxOnTax = value;
    }

    public String getTaxOnTaxId() {
        return taxOnTaxId;
    }

    // taxOnTaxId is an optional element, but this setter is routed exactly like the required
    // string fields.
    public void setTaxOnTaxId(String value) {
        try {
            JoinPoint point = Factory.makeJP(setTaxOnTaxIdStaticPart, this, this, value);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new Ledes21TaxDTO$SetTaxOnTaxIdClosure(new Object[] {this, value, point})
                            .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Ledes21IncreaseDecreaseTypeDTO getIncreaseDecrease() {
        return increaseDecrease;
    }

    public void setIncreaseDecrease(Ledes21IncreaseDecreaseTypeDTO value) {
        this.increaseDecrease = value;
    }

    public BigInteger getFileItemNumber() {
        return fileItemNumber;
    }

    public void setFileItemNumber(BigInteger value) {
        this.fileItemNumber = value;
    }

    // Called only through the closure; the join point parameter is accepted but never read.
    // Package-private and static so the closure class in the same package can reach it.
    static final void setIdBody(Ledes21TaxDTO dto, String value, JoinPoint point) {
        dto.id = value;
    }

    static final void setIdNumberBody(Ledes21TaxDTO dto, String value, JoinPoint point) {
        dto.idNumber = value;
    }

    static final void setTypeBody(Ledes21TaxDTO dto, String value, JoinPoint point) {
        dto.type = value;
    }

    static final void setTaxingJurisdictionCountryBody(Ledes21TaxDTO dto, String value, JoinPoint point) {
        dto.taxingJurisdictionCountry = value;
    }

    static final void setTaxingJurisdictionLocalityBody(Ledes21TaxDTO dto, String value, JoinPoint point) {
        dto.taxingJurisdictionLocality = value;
    }

    static final void setTaxOnTaxIdBody(Ledes21TaxDTO dto, String value, JoinPoint point) {
        dto.taxOnTaxId = value;
    }

    // Each signature uses modifier flag "1", which is Modifier.PUBLIC, with one String parameter
    // named value and a void return, so renaming or retyping a routed setter means updating its
    // entry here.
    private static void initStaticParts() {
        Factory factory = new Factory("Ledes21TaxDTO.java", Ledes21TaxDTO.class);
        setIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TaxDTO",
                "java.lang.String", "value", "", "void"), 107);
        setIdNumberStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIdNumber",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TaxDTO", "java.lang.String", "value", "",
                "void"), 131);
        setTypeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setType", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TaxDTO",
                "java.lang.String", "value", "", "void"), 155);
        setTaxingJurisdictionCountryStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxingJurisdictionCountry",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TaxDTO", "java.lang.String", "value", "",
                "void"), 203);
        setTaxingJurisdictionLocalityStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxingJurisdictionLocality",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TaxDTO", "java.lang.String", "value", "",
                "void"), 227);
        setTaxOnTaxIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxOnTaxId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TaxDTO", "java.lang.String", "value", "",
                "void"), 275);
    }

    // The unchecked cast to T, inferred as RuntimeException at each call site, lets a checked
    // Throwable propagate without a throws clause; returning RuntimeException lets callers write
    // throw rethrow(...), though the method itself never returns.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
