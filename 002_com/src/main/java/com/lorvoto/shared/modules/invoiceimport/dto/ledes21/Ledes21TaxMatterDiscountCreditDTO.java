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
 * <p>Classe Java pour ledes213.tax_matter_disc_cred complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="tax_matter_disc_cred">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="tx_id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="file_item_nbr" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tax_matter_disc_cred", propOrder = {
    "id",
    "fileItemNumber"
})
public class Ledes21TaxMatterDiscountCreditDTO {

    // With FIELD access JAXB reads and writes these fields directly, so unmarshalling fills id
    // without passing through setId. The required flag only shapes the schema. An absent element
    // leaves the field null unless the unmarshaller validates against a schema.
    @XmlElement(name = "tx_id", required = true)
    protected String id;
    // The schema type is nonNegativeInteger, but neither the binding nor setFileItemNumber checks
    // the sign, so a negative BigInteger is stored as given.
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;

    // Static join point describing the execution of setId
    private static JoinPoint.StaticPart setIdJoinPoint;

    static {
        // This must run before any setId call, because makeJP reads setIdJoinPoint. Class
        // initialization ensures that.
        initJoinPoints();
    }

    /**
     * Obtient la valeur de la propriété id.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Définit la valeur de la propriété id.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setIdJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order this, value, joinPoint must match the casts of state[0], state[1] and
            // state[2] in the closure's run. A swap fails there with a ClassCastException.
            Object[] state = new Object[] {this, value, joinPoint};
            // The assignment runs through the HTML sanitizing around advice
            advice.sanitizeHtml(new Ledes21TaxMatterDiscountCreditSetIdClosure(state).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Obtient la valeur de la propriété fileItemNumber.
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
     * Définit la valeur de la propriété fileItemNumber.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setFileItemNumber(BigInteger value) {
        this.fileItemNumber = value;
    }

    // Reached from setId through the closure's run. If the advice does not proceed, id keeps its
    // previous value.
    static final void setIdImpl(Ledes21TaxMatterDiscountCreditDTO target, String value, JoinPoint joinPoint) {
        target.id = value;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("Ledes21TaxMatterDiscountCreditDTO.java", Ledes21TaxMatterDiscountCreditDTO.class);
        setIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TaxMatterDiscountCreditDTO",
                "java.lang.String", "value", "", "void"), 72);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the original throwable is thrown
        // unchanged, checked or not. The method never returns; its return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

}
