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
 * <p>Classe Java pour ledes213.tksum complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="tksum">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="tk_id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tk_lname" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tk_fname" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tk_level" type="{http://www.ledes.org/ledes213.xsd}tk_level"/>
 *         &lt;element name="tk_rate" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="file_item_nbr" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
 *         &lt;element ref="{}extend_header" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tksum", propOrder = {
    "id",
    "lastName",
    "firstName",
    "level",
    "rate",
    "fileItemNumber",
    "extendHeader"
})
public class Ledes21TimekeeperSumDTO {

    // FIELD access makes JAXB set id, lastName and firstName directly, so unmarshalled values do
    // not pass through the advised setters. A missing required element leaves the field null
    // unless a schema validates.
    @XmlElement(name = "tk_id", required = true)
    protected String id;
    @XmlElement(name = "tk_lname", required = true)
    protected String lastName;
    @XmlElement(name = "tk_fname", required = true)
    protected String firstName;
    // The XML text must equal a constant name exactly; the schema type string only describes the
    // lexical form.
    @XmlElement(name = "tk_level", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21TimekeeperLevelDTO level;
    // The rate keeps the scale of the XML text. "150.00" and "150" bind to unequal BigDecimals
    // under equals but compare as 0 with compareTo.
    @XmlElement(name = "tk_rate", required = true)
    protected BigDecimal rate;
    // The nonNegativeInteger sign is not checked on set, so a negative value is stored unchanged.
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;
    // This element is optional, so null means the element was absent.
    @XmlElement(name = "extend_header")
    protected Ledes21ExtendHeaderDTO extendHeader;

    // Static join points describing the executions of the sanitized setters
    private static JoinPoint.StaticPart setIdJoinPoint;
    private static JoinPoint.StaticPart setLastNameJoinPoint;
    private static JoinPoint.StaticPart setFirstNameJoinPoint;

    static {
        // Fills all three static parts before any advised setter can run; makeJP would otherwise
        // receive null.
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
            // The order must match the closure's casts: index 0 is the target, 1 is the value and
            // 2 is the join point.
            Object[] state = new Object[] {this, value, joinPoint};
            // The assignment runs through the HTML sanitizing around advice
            advice.sanitizeHtml(new Ledes21TimekeeperSumSetIdClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Passes any throwable from the advice on unchanged, including checked ones that setId
            // does not declare.
            throw rethrow(thrown);
        }
    }

    /**
     * Obtient la valeur de la propriété lastName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Définit la valeur de la propriété lastName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastName(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLastNameJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Same layout as in setId, and it must match the casts in the last-name closure.
            Object[] state = new Object[] {this, value, joinPoint};
            // The assignment runs through the HTML sanitizing around advice
            advice.sanitizeHtml(new Ledes21TimekeeperSumSetLastNameClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Obtient la valeur de la propriété firstName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Définit la valeur de la propriété firstName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstName(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setFirstNameJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Same layout as in setId, and it must match the casts in the first-name closure.
            Object[] state = new Object[] {this, value, joinPoint};
            // The assignment runs through the HTML sanitizing around advice
            advice.sanitizeHtml(new Ledes21TimekeeperSumSetFirstNameClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Obtient la valeur de la propriété level.
     * 
     * @return
     *     possible object is
     *     {@link Ledes21TimekeeperLevelDTO }
     *     
     */
    public Ledes21TimekeeperLevelDTO getLevel() {
        return level;
    }

    /**
     * Définit la valeur de la propriété level.
     * 
     * @param value
     *     allowed object is
     *     {@link Ledes21TimekeeperLevelDTO }
     *     
     */
    public void setLevel(Ledes21TimekeeperLevelDTO value) {
        this.level = value;
    }

    /**
     * Obtient la valeur de la propriété rate.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRate() {
        return rate;
    }

    /**
     * Définit la valeur de la propriété rate.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRate(BigDecimal value) {
        this.rate = value;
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

    /**
     * Obtient la valeur de la propriété extendHeader.
     * 
     * @return
     *     possible object is
     *     {@link Ledes21ExtendHeaderDTO }
     *     
     */
    public Ledes21ExtendHeaderDTO getExtendHeader() {
        return extendHeader;
    }

    /**
     * Définit la valeur de la propriété extendHeader.
     * 
     * @param value
     *     allowed object is
     *     {@link Ledes21ExtendHeaderDTO }
     *     
     */
    public void setExtendHeader(Ledes21ExtendHeaderDTO value) {
        this.extendHeader = value;
    }

    static final void setIdImpl(Ledes21TimekeeperSumDTO target, String value, JoinPoint joinPoint) {
        target.id = value;
    }

    // Like setIdImpl, this assigns only when the advice proceeds through the closure.
    static final void setLastNameImpl(Ledes21TimekeeperSumDTO target, String value, JoinPoint joinPoint) {
        target.lastName = value;
    }

    static final void setFirstNameImpl(Ledes21TimekeeperSumDTO target, String value, JoinPoint joinPoint) {
        target.firstName = value;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("Ledes21TimekeeperSumDTO.java", Ledes21TimekeeperSumDTO.class);
        // Each static part carries the signature of one setter. Each setter must pass its own part
        // to makeJP, or the advice sees the wrong method.
        setIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TimekeeperSumDTO", "java.lang.String",
                "value", "", "void"), 94);
        setLastNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastName",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TimekeeperSumDTO", "java.lang.String",
                "value", "", "void"), 118);
        setFirstNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFirstName",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TimekeeperSumDTO", "java.lang.String",
                "value", "", "void"), 142);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass without a
        // throws clause. The method never returns.
        throw (T) thrown;
    }

}
