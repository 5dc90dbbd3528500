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
 * <p>
 * Fee (time/expense) record for LEDES 2.1 invoice
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fee", propOrder = {
    "chargeDate",
    "timekeeperId",
    "timekeeperLevel",
    "workLocationCountry",
    "workLocationLocality",
    "chargeDescription",
    "taskCode",
    "taskActivity",
    "chargeType",
    "units",
    "rate",
    "baseAmount",
    "itemDiscountCreditAmount",
    "totalAmount",
    "fileItemNumber",
    "extendHeader",
    "feeItemDiscountCredits",
    "taxItemFees"
})
public class Ledes21FeeDTO {

    // The XmlType propOrder above lists these field names, so renaming or adding a bound field
    // means updating that list too. With FIELD access, JAXB reads and writes the fields directly.
    // Unmarshalling therefore never calls the setters, so it never reaches SanitizeHtmlAdvice
    // through them.
    @XmlElement(name = "charge_date", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar chargeDate;

    // As with every required element in this class, required only marks the element as mandatory
    // in the schema. Without schema validation, a missing tk_id unmarshals as null, and nothing
    // here rejects it.
    @XmlElement(name = "tk_id", required = true)
    protected String timekeeperId;

    @XmlElement(name = "tk_level", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21TimekeeperLevelDTO timekeeperLevel;

    @XmlElement(name = "work_location_country", required = true)
    protected String workLocationCountry;

    @XmlElement(name = "work_location_locality")
    protected String workLocationLocality;

    @XmlElement(name = "charge_desc", required = true)
    protected String chargeDescription;

    @XmlElement(name = "task_code")
    protected String taskCode;

    @XmlElement(name = "task_activity")
    protected String taskActivity;

    @XmlElement(name = "charge_type", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21ChargeTypeDTO chargeType;

    // BigDecimal keeps scale, so 1.12 and 1.120 are not equal under equals(). Compare amounts with
    // compareTo().
    @XmlElement(name = "units", required = true)
    protected BigDecimal units;

    @XmlElement(name = "rate", required = true)
    protected BigDecimal rate;

    // Stored as given; nothing here checks it against units times rate. By the getter's
    // description, 1.5 units at a rate of 200.00 give 300.000, because BigDecimal multiplication
    // adds the scales (1 + 2 = 3).
    @XmlElement(name = "base_amount", required = true)
    protected BigDecimal baseAmount;

    @XmlElement(name = "item_disc_cred_amount", required = true)
    protected BigDecimal itemDiscountCreditAmount;

    // Stored as given; it is never recomputed from baseAmount and itemDiscountCreditAmount.
    @XmlElement(name = "total_amount", required = true)
    protected BigDecimal totalAmount;

    // nonNegativeInteger constrains only the schema. The BigInteger field accepts negative values,
    // and nothing here enforces uniqueness within the invoice.
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;

    @XmlElement(name = "extend_header")
    protected Ledes21ExtendHeaderDTO extendHeader;

    // Stays null until unmarshalled or first read through getFeeItemDiscountCredits. There is no
    // setter, so callers fill it through the live list.
    @XmlElement(name = "fee_item_disc_cred")
    protected List<Ledes21FeeItemDiscountCreditDTO> feeItemDiscountCredits;

    @XmlElement(name = "tax_item_fee")
    protected List<Ledes21TaxItemFeeDTO> taxItemFees;

    /**
     * Date of charge for time or expense
     * <p>
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getChargeDate() {
        return chargeDate;
    }

    /**
     * Date of charge for time or expense
     * <p>
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setChargeDate(XMLGregorianCalendar value) {
        this.chargeDate = value;
    }

    /**
     * Timekeeper ID - for fees only. Law-firm internal timekeeper identifier.
     * <p>
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTimekeeperId() {
        return timekeeperId;
    }

    /**
     * Timekeeper ID - for fees only. Law-firm internal timekeeper identifier.
     * <p>
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTimekeeperId(String value) {
        // This setter never assigns timekeeperId itself. It hands a closure to
        // SanitizeHtmlAdvice.sanitizeHtml, and the field changes only when that closure runs
        // applySetTimekeeperId. If the advice does not proceed, the field keeps its previous
        // value.
        try {
            JoinPoint joinPoint = Factory.makeJP(setTimekeeperIdJp, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order (target, value, join point) must match the casts in
            // SetTimekeeperIdClosure.run. A mismatch fails with ClassCastException only when the
            // closure runs.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = joinPoint;
            // The value travels twice, once in the closure state and once as the advice argument.
            // The closure assigns the copy in state[1].
            advice.sanitizeHtml(new SetTimekeeperIdClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Whatever the advice or closure throws, checked or not, propagates unchanged. rethrow
            // never returns normally; the leading throw only lets the catch block end the method.
            throw rethrow(thrown);
        }
    }

    /**
     * Timekeeper level - for fees only.
     * <p>
     * @return
     *     possible object is
     *     {@link Ledes21TimekeeperLevelDTO }
     *
     */
    public Ledes21TimekeeperLevelDTO getTimekeeperLevel() {
        return timekeeperLevel;
    }

    /**
     * Timekeeper level - for fees only.
     * <p>
     * @param value
     *     allowed object is
     *     {@link Ledes21TimekeeperLevelDTO }
     *
     */
    public void setTimekeeperLevel(Ledes21TimekeeperLevelDTO value) {
        this.timekeeperLevel = value;
    }

    /**
     * Country in which the services were rendered or expenses incurred.
     * <p>
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWorkLocationCountry() {
        return workLocationCountry;
    }

    /**
     * Country in which the services were rendered or expenses incurred.
     * <p>
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWorkLocationCountry(String value) {
        // Same routing as setTimekeeperId: workLocationCountry changes only when
        // SetWorkLocationCountryClosure runs applySetWorkLocationCountry.
        try {
            JoinPoint joinPoint = Factory.makeJP(setWorkLocationCountryJp, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = joinPoint;
            advice.sanitizeHtml(new SetWorkLocationCountryClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Locality/province/municipality in which the services were rendered or expenses incurred.
     * <p>
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWorkLocationLocality() {
        return workLocationLocality;
    }

    /**
     * Locality/province/municipality in which the services were rendered or expenses incurred.
     * <p>
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWorkLocationLocality(String value) {
        // Same routing as setTimekeeperId: workLocationLocality changes only when
        // SetWorkLocationLocalityClosure runs applySetWorkLocationLocality.
        try {
            JoinPoint joinPoint = Factory.makeJP(setWorkLocationLocalityJp, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = joinPoint;
            advice.sanitizeHtml(new SetWorkLocationLocalityClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Narrative description of charge entry
     * <p>
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getChargeDescription() {
        return chargeDescription;
    }

    /**
     * Narrative description of charge entry
     * <p>
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setChargeDescription(String value) {
        // Same routing as setTimekeeperId: chargeDescription changes only when
        // SetChargeDescriptionClosure runs applySetChargeDescription.
        try {
            JoinPoint joinPoint = Factory.makeJP(setChargeDescriptionJp, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = joinPoint;
            advice.sanitizeHtml(new SetChargeDescriptionClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Task code represents the high-level type of work being performed.
     * <p>
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTaskCode() {
        return taskCode;
    }

    /**
     * Task code represents the high-level type of work being performed.
     * <p>
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTaskCode(String value) {
        // Same routing as setTimekeeperId: taskCode changes only when SetTaskCodeClosure runs
        // applySetTaskCode.
        try {
            JoinPoint joinPoint = Factory.makeJP(setTaskCodeJp, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = joinPoint;
            advice.sanitizeHtml(new SetTaskCodeClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Activity Code represents the specific type of work being performed.
     * <p>
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTaskActivity() {
        return taskActivity;
    }

    /**
     * Activity Code represents the specific type of work being performed.
     * <p>
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTaskActivity(String value) {
        // Same routing as setTimekeeperId: taskActivity changes only when SetTaskActivityClosure
        // runs applySetTaskActivity.
        try {
            JoinPoint joinPoint = Factory.makeJP(setTaskActivityJp, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = joinPoint;
            advice.sanitizeHtml(new SetTaskActivityClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Type of charge
     * <p>
     * @return
     *     possible object is
     *     {@link Ledes21ChargeTypeDTO }
     *
     */
    public Ledes21ChargeTypeDTO getChargeType() {
        return chargeType;
    }

    /**
     * Type of charge
     * <p>
     * @param value
     *     allowed object is
     *     {@link Ledes21ChargeTypeDTO }
     *
     */
    public void setChargeType(Ledes21ChargeTypeDTO value) {
        this.chargeType = value;
    }

    /**
     * Number of units billed. Decimal values are allowed (e.g. 1.12).
     * <p>
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getUnits() {
        return units;
    }

    /**
     * Number of units billed. Decimal values are allowed (e.g. 1.12).
     * <p>
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setUnits(BigDecimal value) {
        this.units = value;
    }

    /**
     * Fee rate.
     * <p>
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getRate() {
        return rate;
    }

    /**
     * Fee rate.
     * <p>
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setRate(BigDecimal value) {
        this.rate = value;
    }

    /**
     * Amount after units and rate are multiplied together, but before any discounts or credits are specified.
     * <p>
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getBaseAmount() {
        return baseAmount;
    }

    /**
     * Amount after units and rate are multiplied together, but before any discounts or credits are specified.
     * <p>
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setBaseAmount(BigDecimal value) {
        this.baseAmount = value;
    }

    /**
     * Sum of all fee item discount and credit amounts.
     * <p>
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getItemDiscountCreditAmount() {
        return itemDiscountCreditAmount;
    }

    /**
     * Sum of all fee item discount and credit amounts.
     * <p>
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setItemDiscountCreditAmount(BigDecimal value) {
        this.itemDiscountCreditAmount = value;
    }

    /**
     * Net amount due or requested for this fee item after all calculations.
     * <p>
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    /**
     * Net amount due or requested for this fee item after all calculations.
     * <p>
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setTotalAmount(BigDecimal value) {
        this.totalAmount = value;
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

    /**
     * LEDES Extended fee information.
     * <p>
     * @return
     *     possible object is
     *     {@link Ledes21ExtendHeaderDTO }
     *
     */
    public Ledes21ExtendHeaderDTO getExtendHeader() {
        return extendHeader;
    }

    /**
     * LEDES Extended fee information.
     * <p>
     * @param value
     *     allowed object is
     *     {@link Ledes21ExtendHeaderDTO }
     *
     */
    public void setExtendHeader(Ledes21ExtendHeaderDTO value) {
        this.extendHeader = value;
    }

    /**
     * Gets the value of the feeItemDiscountCredits property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the feeItemDiscountCredits property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFeeItemDiscountCredits().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Ledes21FeeItemDiscountCreditDTO }
     *
     *
     */
    public List<Ledes21FeeItemDiscountCreditDTO> getFeeItemDiscountCredits() {
        // Creating the list lazily means this getter never returns null. Reading it on a fee with
        // no fee_item_disc_cred elements stores an empty list, so an absent element and an empty
        // list look the same to callers.
        if (feeItemDiscountCredits == null) {
            feeItemDiscountCredits = new ArrayList<>();
        }
        return this.feeItemDiscountCredits;
    }

    /**
     * Gets the value of the taxItemFees property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the taxItemFees property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaxItemFees().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Ledes21TaxItemFeeDTO }
     *
     *
     */
    public List<Ledes21TaxItemFeeDTO> getTaxItemFees() {
        // Same lazy creation as getFeeItemDiscountCredits, so this getter never returns null
        // either.
        if (taxItemFees == null) {
            taxItemFees = new ArrayList<>();
        }
        return this.taxItemFees;
    }

    // Static join points for the setters whose values pass through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setTimekeeperIdJp;
    private static JoinPoint.StaticPart setWorkLocationCountryJp;
    private static JoinPoint.StaticPart setWorkLocationLocalityJp;
    private static JoinPoint.StaticPart setChargeDescriptionJp;
    private static JoinPoint.StaticPart setTaskCodeJp;
    private static JoinPoint.StaticPart setTaskActivityJp;

    static {
        // This runs at class initialization, so the static parts are set before any instance's
        // setter builds a JoinPoint from them.
        initJoinPoints();
    }

    // Called from SetTimekeeperIdClosure.run; package access lets that closure class reach it.
    // Calling it directly sets the field without going through SanitizeHtmlAdvice. thisJoinPoint
    // is not read.
    static final void applySetTimekeeperId(Ledes21FeeDTO target, String value, JoinPoint thisJoinPoint) {
        target.timekeeperId = value;
    }

    // Target of SetWorkLocationCountryClosure; the same rules apply as for applySetTimekeeperId.
    static final void applySetWorkLocationCountry(Ledes21FeeDTO target, String value, JoinPoint thisJoinPoint) {
        target.workLocationCountry = value;
    }

    // Target of SetWorkLocationLocalityClosure; the same rules apply as for applySetTimekeeperId.
    static final void applySetWorkLocationLocality(Ledes21FeeDTO target, String value, JoinPoint thisJoinPoint) {
        target.workLocationLocality = value;
    }

    // Target of SetChargeDescriptionClosure; the same rules apply as for applySetTimekeeperId.
    static final void applySetChargeDescription(Ledes21FeeDTO target, String value, JoinPoint thisJoinPoint) {
        target.chargeDescription = value;
    }

    // Target of SetTaskCodeClosure; the same rules apply as for applySetTimekeeperId.
    static final void applySetTaskCode(Ledes21FeeDTO target, String value, JoinPoint thisJoinPoint) {
        target.taskCode = value;
    }

    // Target of SetTaskActivityClosure; the same rules apply as for applySetTimekeeperId.
    static final void applySetTaskActivity(Ledes21FeeDTO target, String value, JoinPoint thisJoinPoint) {
        target.taskActivity = value;
    }

    // Each signature spells out the setter name, declaring type, parameter type and name, and void
    // return. If a setter is renamed, retyped or moved, its entry here must change with it, or the
    // join point will describe a different method.
    private static void initJoinPoints() {
        Factory factory = new Factory("Ledes21FeeDTO.java", Ledes21FeeDTO.class);
        setTimekeeperIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTimekeeperId", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21FeeDTO", "java.lang.String", "value", "", "void"), 167);
        setWorkLocationCountryJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWorkLocationCountry", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21FeeDTO", "java.lang.String", "value", "", "void"), 215);
        setWorkLocationLocalityJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWorkLocationLocality", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21FeeDTO", "java.lang.String", "value", "", "void"), 239);
        setChargeDescriptionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setChargeDescription", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21FeeDTO", "java.lang.String", "value", "", "void"), 263);
        setTaskCodeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTaskCode", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21FeeDTO", "java.lang.String", "value", "", "void"), 287);
        setTaskActivityJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTaskActivity", "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21FeeDTO", "java.lang.String", "value", "", "void"), 311);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime, and a checked exception escapes
        // callers that never declare it. The RuntimeException return type is never actually
        // produced.
        throw (T) thrown;
    }
}
