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
 * <p>Classe Java pour ledes213.tax_summary complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="tax_summary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="tx_id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tax_total_detail_fees" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="total_tax_on_fees" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="tax_total_detail_expense" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="total_tax_on_expense" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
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
@XmlType(name = "tax_summary", propOrder = {
    "id",
    "totalDetailFees",
    "totalTaxOnFees",
    "totalDetailExpense",
    "totalTaxOnExpense",
    "fileItemNumber",
    "extendHeader"
})
public class Ledes21TaxSummaryDTO {

    // With FIELD access JAXB binds fields directly, so unmarshalling sets id without going through
    // setId. The required flag does not reject a missing element unless a schema is set on the
    // unmarshaller; the field then stays null.
    @XmlElement(name = "tx_id", required = true)
    protected String id;
    // Decimals keep the scale of the XML text. "10.50" binds with scale 2, and BigDecimal.equals
    // treats it as different from 10.5, so compare these amounts with compareTo. No relation
    // between detail totals and tax totals is enforced here.
    @XmlElement(name = "tax_total_detail_fees", required = true)
    protected BigDecimal totalDetailFees;
    @XmlElement(name = "total_tax_on_fees", required = true)
    protected BigDecimal totalTaxOnFees;
    @XmlElement(name = "tax_total_detail_expense", required = true)
    protected BigDecimal totalDetailExpense;
    @XmlElement(name = "total_tax_on_expense", required = true)
    protected BigDecimal totalTaxOnExpense;
    // The setter does not check the sign that nonNegativeInteger implies, so -1 is stored as
    // given.
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;
    // This element is optional (minOccurs 0, not required), so null means it was absent from the
    // XML.
    @XmlElement(name = "extend_header")
    protected Ledes21ExtendHeaderDTO extendHeader;

    // Static join point describing the execution of setId
    private static JoinPoint.StaticPart setIdJoinPoint;

    static {
        // This has to run before the first setId call, since makeJP reads setIdJoinPoint.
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
            // The array order must match the indexes cast in the closure's run: 0 is the target, 1
            // is the value and 2 is the join point.
            Object[] state = new Object[] {this, value, joinPoint};
            // The assignment runs through the HTML sanitizing around advice
            advice.sanitizeHtml(new Ledes21TaxSummarySetIdClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Checked throwables raised inside the advice escape undeclared; runtime exceptions
            // and errors keep their own type.
            throw rethrow(thrown);
        }
    }

    /**
     * Obtient la valeur de la propriété totalDetailFees.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalDetailFees() {
        return totalDetailFees;
    }

    /**
     * Définit la valeur de la propriété totalDetailFees.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalDetailFees(BigDecimal value) {
        this.totalDetailFees = value;
    }

    /**
     * Obtient la valeur de la propriété totalTaxOnFees.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalTaxOnFees() {
        return totalTaxOnFees;
    }

    /**
     * Définit la valeur de la propriété totalTaxOnFees.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalTaxOnFees(BigDecimal value) {
        this.totalTaxOnFees = value;
    }

    /**
     * Obtient la valeur de la propriété totalDetailExpense.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalDetailExpense() {
        return totalDetailExpense;
    }

    /**
     * Définit la valeur de la propriété totalDetailExpense.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalDetailExpense(BigDecimal value) {
        this.totalDetailExpense = value;
    }

    /**
     * Obtient la valeur de la propriété totalTaxOnExpense.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalTaxOnExpense() {
        return totalTaxOnExpense;
    }

    /**
     * Définit la valeur de la propriété totalTaxOnExpense.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalTaxOnExpense(BigDecimal value) {
        this.totalTaxOnExpense = value;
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

    // Only the closure's run leads here from setId. Id changes only if the advice proceeds.
    static final void setIdImpl(Ledes21TaxSummaryDTO target, String value, JoinPoint joinPoint) {
        target.id = value;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("Ledes21TaxSummaryDTO.java", Ledes21TaxSummaryDTO.class);
        setIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TaxSummaryDTO", "java.lang.String", "value",
                "", "void"), 93);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the caller see a RuntimeException type while the original
        // throwable is thrown as is. The method never returns normally.
        throw (T) thrown;
    }

}
