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
 * <p>
 * Fee item discount credit
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fee_item_disc_cred", propOrder = {
    "discountCredit",
    "discountCreditNote",
    "discountCreditType",
    "increaseDecrease",
    "discountCreditPercent",
    "discountCreditAmount",
    "fileItemNumber"
})
public class Ledes21FeeItemDiscountCreditDTO {

    // The XmlType propOrder above lists these field names, so a rename must update it too. FIELD
    // access means unmarshalling sets fields directly without calling setters. required only marks
    // elements in the schema; a missing one unmarshals as null.
    @XmlElement(name = "disc_cred", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21DiscountCreditFeeDTO discountCredit;

    @XmlElement(name = "disc_cred_note")
    protected String discountCreditNote;

    @XmlElement(name = "disc_cred_type", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21DiscountCreditTypeDTO discountCreditType;

    @XmlElement(name = "increase_decrease", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21IncreaseDecreaseTypeDTO increaseDecrease;

    // Optional. Nothing here derives discountCreditAmount from this percent or checks that the two
    // agree; both are stored as set.
    @XmlElement(name = "discount_percent")
    protected BigDecimal discountCreditPercent;

    @XmlElement(name = "disc_cred_amount", required = true)
    protected BigDecimal discountCreditAmount;

    // nonNegativeInteger constrains only the schema. The field accepts negative values, and
    // nothing here enforces uniqueness within the invoice.
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;

    /**
     * Discount credit description
     * <p>
     * @return
     *     possible object is
     *     {@link Ledes21DiscountCreditFeeDTO }
     *
     */
    public Ledes21DiscountCreditFeeDTO getDiscountCredit() {
        return discountCredit;
    }

    /**
     * Discount credit description
     * <p>
     * @param value
     *     allowed object is
     *     {@link Ledes21DiscountCreditFeeDTO }
     *
     */
    public void setDiscountCredit(Ledes21DiscountCreditFeeDTO value) {
        this.discountCredit = value;
    }

    /**
     * Discount credit text description
     * <p>
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDiscountCreditNote() {
        return discountCreditNote;
    }

    /**
     * Discount credit text description
     * <p>
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDiscountCreditNote(String value) {
        // This setter never assigns discountCreditNote itself. The field changes only when
        // SanitizeHtmlAdvice lets SetDiscountCreditNoteClosure run applySetDiscountCreditNote;
        // otherwise it keeps its previous value.
        try {
            JoinPoint joinPoint = Factory.makeJP(setDiscountCreditNoteJp, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order (target, value, join point) must match the casts in
            // SetDiscountCreditNoteClosure.run.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = joinPoint;
            advice.sanitizeHtml(new SetDiscountCreditNoteClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Propagates whatever the advice or closure throws, unchanged; rethrow never returns
            // normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Type of relevant base amount to which the discount or credit is applied
     * <p>
     * @return
     *     possible object is
     *     {@link Ledes21DiscountCreditTypeDTO }
     *
     */
    public Ledes21DiscountCreditTypeDTO getDiscountCreditType() {
        return discountCreditType;
    }

    /**
     * Type of relevant base amount to which the discount or credit is applied
     * <p>
     * @param value
     *     allowed object is
     *     {@link Ledes21DiscountCreditTypeDTO }
     *
     */
    public void setDiscountCreditType(Ledes21DiscountCreditTypeDTO value) {
        this.discountCreditType = value;
    }

    /**
     * Increase Decrease
     * <p>
     * @return
     *     possible object is
     *     {@link Ledes21IncreaseDecreaseTypeDTO }
     *
     */
    public Ledes21IncreaseDecreaseTypeDTO getIncreaseDecrease() {
        return increaseDecrease;
    }

    /**
     * Increase Decrease
     * <p>
     * @param value
     *     allowed object is
     *     {@link Ledes21IncreaseDecreaseTypeDTO }
     *
     */
    public void setIncreaseDecrease(Ledes21IncreaseDecreaseTypeDTO value) {
        this.increaseDecrease = value;
    }

    /**
     * Percentage increase or decrease.
     * <p>
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getDiscountCreditPercent() {
        return discountCreditPercent;
    }

    /**
     * Percentage increase or decrease.
     * <p>
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setDiscountCreditPercent(BigDecimal value) {
        this.discountCreditPercent = value;
    }

    /**
     * Amount of the increase or decrease.
     * <p>
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getDiscountCreditAmount() {
        return discountCreditAmount;
    }

    /**
     * Amount of the increase or decrease.
     * <p>
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setDiscountCreditAmount(BigDecimal value) {
        this.discountCreditAmount = value;
    }

    /**
     * Sequential identifier that is unique for this invoice document.
     * <p>
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getFileItemNumber() {
        return fileItemNumber;
    }

    /**
     * Sequential identifier that is unique for this invoice document.
     * <p>
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setFileItemNumber(BigInteger value) {
        this.fileItemNumber = value;
    }

    // Static join point for the setter whose value passes through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setDiscountCreditNoteJp;

    static {
        // This runs at class initialization, before any instance's setter can build a JoinPoint
        // from setDiscountCreditNoteJp.
        initJoinPoints();
    }

    // Called from SetDiscountCreditNoteClosure.run. Calling it directly bypasses
    // SanitizeHtmlAdvice. thisJoinPoint is not read.
    static final void applySetDiscountCreditNote(Ledes21FeeItemDiscountCreditDTO target, String value, JoinPoint thisJoinPoint) {
        target.discountCreditNote = value;
    }

    // The signature must stay in step with setDiscountCreditNote's name, declaring type, parameter
    // and return type.
    private static void initJoinPoints() {
        Factory factory = new Factory("Ledes21FeeItemDiscountCreditDTO.java", Ledes21FeeItemDiscountCreditDTO.class);
        setDiscountCreditNoteJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDiscountCreditNote", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21FeeItemDiscountCreditDTO", "java.lang.String", "value", "", "void"), 120);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so checked exceptions escape undeclared.
        throw (T) thrown;
    }
}
