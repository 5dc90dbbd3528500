package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>Java class for regulatory_statement complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "regulatory_statement", propOrder = {
    "regulationHeading",
    "regulatoryStatement",
    "fileItemNumber"
})
public class Ledes21RegulatoryStatementDTO {

    // Field access binding means unmarshalling writes both strings directly and skips the
    // sanitizing setters. Only explicit setter calls are advised.
    @XmlElement(name = "regulation_heading", required = true)
    protected String regulationHeading;
    @XmlElement(name = "regulatory_statement", required = true)
    protected String regulatoryStatement;
    // The schema type is nonNegativeInteger, but the setter accepts any BigInteger, including
    // negatives and null.
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;
    // One static part per advised setter, each filled once by initJoinPoints during class
    // initialisation.
    private static JoinPoint.StaticPart setRegulationHeadingPart;
    private static JoinPoint.StaticPart setRegulatoryStatementPart;

    static {
        // Runs before any setter can be called, so neither static part is null when makeJP reads
        // it.
        initJoinPoints();
    }

    /**
     * Gets the value of the regulationHeading property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegulationHeading() {
        return regulationHeading;
    }

    /**
     * Sets the value of the regulationHeading property.
     * The assignment runs through the HTML sanitizing advice.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegulationHeading(String value) {
        try {
            JoinPoint point = Factory.makeJP(setRegulationHeadingPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order must match SetRegulationHeadingClosure.run: DTO, heading, join point.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = value;
            args[2] = point;
            // The heading is assigned only if the advice runs the closure.
            advice.sanitizeHtml(new SetRegulationHeadingClosure(args).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Advice failures reach the caller unwrapped, checked or not.
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the regulatoryStatement property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegulatoryStatement() {
        return regulatoryStatement;
    }

    /**
     * Sets the value of the regulatoryStatement property.
     * The assignment runs through the HTML sanitizing advice.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegulatoryStatement(String value) {
        try {
            JoinPoint point = Factory.makeJP(setRegulatoryStatementPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Same layout as above, read by SetRegulatoryStatementClosure.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = value;
            args[2] = point;
            advice.sanitizeHtml(new SetRegulatoryStatementClosure(args).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the fileItemNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getFileItemNumber() {
        return fileItemNumber;
    }

    /**
     * Sets the value of the fileItemNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setFileItemNumber(BigInteger value) {
        this.fileItemNumber = value;
    }

    static final void doSetRegulationHeading(Ledes21RegulatoryStatementDTO dto, String value, JoinPoint point) {
        dto.regulationHeading = value;
    }

    static final void doSetRegulatoryStatement(Ledes21RegulatoryStatementDTO dto, String value, JoinPoint point) {
        dto.regulatoryStatement = value;
    }

    // Each signature's name, declaring class, parameter and return type must match its setter, so
    // a rename needs the same change here.
    private static void initJoinPoints() {
        Factory factory = new Factory("Ledes21RegulatoryStatementDTO.java", Ledes21RegulatoryStatementDTO.class);
        setRegulationHeadingPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRegulationHeading",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21RegulatoryStatementDTO", "java.lang.String",
                "value", "", "void"), 76);
        setRegulatoryStatementPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRegulatoryStatement",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21RegulatoryStatementDTO", "java.lang.String",
                "value", "", "void"), 100);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown as it is. The return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

}
