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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>Java class for matter_disc_cred complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matter_disc_cred", propOrder = {
    "discountCredit",
    "discountCreditNote",
    "discountCreditType",
    "discountCreditCategory",
    "increaseDecrease",
    "prePostSplit",
    "discountCreditPercent",
    "discountCreditAmount",
    "fileItemNumber",
    "extendHeader",
    "taxMatterDiscountCredit"
})
public class Ledes21MatterDiscountCreditDTO {

    // Fields are bound directly because of XmlAccessType.FIELD, so unmarshalling writes them
    // without calling any setter. Fields marked required are still null on a plain new instance.
    @XmlElement(name = "disc_cred", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21DiscountCreditMatterDTO discountCredit;
    // Optional element. Because JAXB fills this field directly, a note read from XML never passes
    // through the sanitizing advice in setDiscountCreditNote; only explicit setter calls do.
    @XmlElement(name = "disc_cred_note")
    protected String discountCreditNote;
    @XmlElement(name = "disc_cred_type", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21DiscountCreditTypeDTO discountCreditType;
    @XmlElement(name = "disc_cred_category", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21DiscountCreditCategory discountCreditCategory;
    @XmlElement(name = "increase_decrease", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21IncreaseDecreaseTypeDTO increaseDecrease;
    @XmlElement(name = "pre_post_split", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21SplitTypeDTO prePostSplit;
    // Optional, unlike disc_cred_amount, so it stays null when the file gives only an amount.
    @XmlElement(name = "discount_percent")
    protected BigDecimal discountCreditPercent;
    @XmlElement(name = "disc_cred_amount", required = true)
    protected BigDecimal discountCreditAmount;
    // The schema type is nonNegativeInteger, and BigInteger keeps values beyond the long range
    // intact. The setter still accepts any BigInteger.
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;
    @XmlElement(name = "extend_header")
    protected Ledes21ExtendHeaderDTO extendHeader;
    // Null until the getter runs or unmarshalling adds an entry. There is no setter for it.
    @XmlElement(name = "tax_matter_disc_cred")
    protected List<Ledes21TaxMatterDiscountCreditDTO> taxMatterDiscountCredit;
    // Describes the setDiscountCreditNote execution for the advice. It is built once per class in
    // initJoinPoints and shared by every instance.
    private static JoinPoint.StaticPart setDiscountCreditNotePart;

    static {
        // Must run at class initialisation so the static part exists before the first setter call
        // builds a join point from it.
        initJoinPoints();
    }

    /**
     * Gets the value of the discountCredit property.
     * 
     * @return
     *     possible object is
     *     {@link Ledes21DiscountCreditMatterDTO }
     *     
     */
    public Ledes21DiscountCreditMatterDTO getDiscountCredit() {
        return discountCredit;
    }

    /**
     * Sets the value of the discountCredit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ledes21DiscountCreditMatterDTO }
     *     
     */
    public void setDiscountCredit(Ledes21DiscountCreditMatterDTO value) {
        this.discountCredit = value;
    }

    /**
     * Gets the value of the discountCreditNote property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiscountCreditNote() {
        return discountCreditNote;
    }

    /**
     * Sets the value of the discountCreditNote property.
     * The assignment runs through the HTML sanitizing advice.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiscountCreditNote(String value) {
        try {
            // The DTO serves as both this and target, with the raw value as the single argument.
            JoinPoint point = Factory.makeJP(setDiscountCreditNotePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Positions matter: SetDiscountCreditNoteClosure.run reads index 0 as the DTO, 1 as
            // the note and 2 as the join point.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = value;
            args[2] = point;
            // The field is assigned only when the advice runs the closure. If the advice returns
            // without doing so, the note keeps its old value.
            advice.sanitizeHtml(new SetDiscountCreditNoteClosure(args).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Whatever the advice throws, checked or not, reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the discountCreditType property.
     * 
     * @return
     *     possible object is
     *     {@link Ledes21DiscountCreditTypeDTO }
     *     
     */
    public Ledes21DiscountCreditTypeDTO getDiscountCreditType() {
        return discountCreditType;
    }

    /**
     * Sets the value of the discountCreditType property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ledes21DiscountCreditTypeDTO }
     *     
     */
    public void setDiscountCreditType(Ledes21DiscountCreditTypeDTO value) {
        this.discountCreditType = value;
    }

    /**
     * Gets the value of the discountCreditCategory property.
     * 
     * @return
     *     possible object is
     *     {@link Ledes21DiscountCreditCategory }
     *     
     */
    public Ledes21DiscountCreditCategory getDiscountCreditCategory() {
        return discountCreditCategory;
    }

    /**
     * Sets the value of the discountCreditCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ledes21DiscountCreditCategory }
     *     
     */
    public void setDiscountCreditCategory(Ledes21DiscountCreditCategory value) {
        this.discountCreditCategory = value;
    }

    /**
     * Gets the value of the increaseDecrease property.
     * 
     * @return
     *     possible object is
     *     {@link Ledes21IncreaseDecreaseTypeDTO }
     *     
     */
    public Ledes21IncreaseDecreaseTypeDTO getIncreaseDecrease() {
        return increaseDecrease;
    }

    /**
     * Sets the value of the increaseDecrease property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ledes21IncreaseDecreaseTypeDTO }
     *     
     */
    public void setIncreaseDecrease(Ledes21IncreaseDecreaseTypeDTO value) {
        this.increaseDecrease = value;
    }

    /**
     * Gets the value of the prePostSplit property.
     * 
     * @return
     *     possible object is
     *     {@link Ledes21SplitTypeDTO }
     *     
     */
    public Ledes21SplitTypeDTO getPrePostSplit() {
        return prePostSplit;
    }

    /**
     * Sets the value of the prePostSplit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ledes21SplitTypeDTO }
     *     
     */
    public void setPrePostSplit(Ledes21SplitTypeDTO value) {
        this.prePostSplit = value;
    }

    /**
     * Gets the value of the discountCreditPercent property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDiscountCreditPercent() {
        return discountCreditPercent;
    }

    /**
     * Sets the value of the discountCreditPercent property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDiscountCreditPercent(BigDecimal value) {
        this.discountCreditPercent = value;
    }

    /**
     * Gets the value of the discountCreditAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDiscountCreditAmount() {
        return discountCreditAmount;
    }

    /**
     * Sets the value of the discountCreditAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDiscountCreditAmount(BigDecimal value) {
        this.discountCreditAmount = value;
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

    /**
     * Gets the value of the extendHeader property.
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
     * Sets the value of the extendHeader property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ledes21ExtendHeaderDTO }
     *     
     */
    public void setExtendHeader(Ledes21ExtendHeaderDTO value) {
        this.extendHeader = value;
    }

    /**
     * Gets the value of the taxMatterDiscountCredit property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taxMatterDiscountCredit property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getTaxMatterDiscountCredit().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Ledes21TaxMatterDiscountCreditDTO }
     * 
     * 
     * @return
     *     The value of the taxMatterDiscountCredit property.
     */
    public List<Ledes21TaxMatterDiscountCreditDTO> getTaxMatterDiscountCredit() {
        // Created on first access so callers can add to the result directly. An element with no
        // entries yields an empty list, which is then kept.
        if (taxMatterDiscountCredit == null) {
            taxMatterDiscountCredit = new ArrayList<>();
        }
        return this.taxMatterDiscountCredit;
    }

    // The only place the note field is written outside JAXB, and it is reached only through the
    // closure.
    static final void doSetDiscountCreditNote(Ledes21MatterDiscountCreditDTO dto, String value, JoinPoint point) {
        dto.discountCreditNote = value;
    }

    // The name, declaring class, parameter and return type here must match setDiscountCreditNote,
    // so renaming or retyping the setter needs the same change.
    private static void initJoinPoints() {
        Factory factory = new Factory("Ledes21MatterDiscountCreditDTO.java", Ledes21MatterDiscountCreditDTO.class);
        setDiscountCreditNotePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDiscountCreditNote",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21MatterDiscountCreditDTO", "java.lang.String",
                "value", "", "void"), 140);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
