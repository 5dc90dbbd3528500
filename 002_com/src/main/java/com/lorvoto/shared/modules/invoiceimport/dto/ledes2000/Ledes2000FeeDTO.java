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
 * Legal fees
 *
 * <p>
 * Java class for anonymous complex type. Every String setter runs through
 * {@link SanitizeHtmlAdvice} before the field is assigned.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"chargeDate", "timekeeperId", "chargeDescription", "accaTask", "accaActivity",
        "clCode1", "clCode2", "chargeType", "units", "rate", "baseAmount", "discountType", "discountAmount",
        "discountPercent", "totalAmount", "taxRate", "taxOnCharge", "extendHeader"})
@XmlRootElement(name = "fee")
public class Ledes2000FeeDTO {

    // Under FIELD access JAXB reads and writes these fields directly, so unmarshalling fills them
    // without calling the setters; only explicit setter calls pass through the advice. Every field
    // name here must also appear in propOrder, which fixes the element order.
    @XmlElement(name = "charge_date", required = true)
    protected String chargeDate;
    @XmlElement(name = "tk_id", required = true)
    protected String timekeeperId;
    @XmlElement(name = "charge_desc", required = true)
    protected String chargeDescription;
    @XmlElement(name = "acca_task")
    protected String accaTask;
    @XmlElement(name = "acca_activity")
    protected String accaActivity;
    @XmlElement(name = "cl_code_1")
    protected String clCode1;
    @XmlElement(name = "cl_code_2")
    protected String clCode2;
    @XmlElement(name = "charge_type", required = true)
    protected String chargeType;
    // Units, rate and the amounts are kept as text exactly as given; nothing in this class parses
    // or checks them as numbers.
    @XmlElement(name = "units", required = true)
    protected String units;
    @XmlElement(name = "rate", required = true)
    protected String rate;
    @XmlElement(name = "base_amount", required = true)
    protected String baseAmount;
    @XmlElement(name = "discount_type")
    protected String discountType;
    @XmlElement(name = "discount_amount")
    protected String discountAmount;
    @XmlElement(name = "discount_percent")
    protected String discountPercent;
    @XmlElement(name = "total_amount", required = true)
    protected String totalAmount;
    @XmlElement(name = "tax_rate")
    protected String taxRate;
    @XmlElement(name = "tax_on_charge")
    protected String taxOnCharge;
    // May be null until getExtendHeader runs or JAXB fills it; read it through the getter, which
    // never returns null. It has no setter, join point or advice.
    @XmlElement(name = "extend_header")
    protected List<Ledes2000ExtendHeaderDTO> extendHeader;

    // One static join point per advised setter, each describing that setter's signature and shared
    // by all instances. Adding an advised setter needs a field here, an entry in initJoinPoints
    // and its own closure class.
    private static JoinPoint.StaticPart chargeDateJoinPoint;
    private static JoinPoint.StaticPart timekeeperIdJoinPoint;
    private static JoinPoint.StaticPart chargeDescriptionJoinPoint;
    private static JoinPoint.StaticPart accaTaskJoinPoint;
    private static JoinPoint.StaticPart accaActivityJoinPoint;
    private static JoinPoint.StaticPart clCode1JoinPoint;
    private static JoinPoint.StaticPart clCode2JoinPoint;
    private static JoinPoint.StaticPart chargeTypeJoinPoint;
    private static JoinPoint.StaticPart unitsJoinPoint;
    private static JoinPoint.StaticPart rateJoinPoint;
    private static JoinPoint.StaticPart baseAmountJoinPoint;
    private static JoinPoint.StaticPart discountTypeJoinPoint;
    private static JoinPoint.StaticPart discountAmountJoinPoint;
    private static JoinPoint.StaticPart discountPercentJoinPoint;
    private static JoinPoint.StaticPart totalAmountJoinPoint;
    private static JoinPoint.StaticPart taxRateJoinPoint;
    private static JoinPoint.StaticPart taxOnChargeJoinPoint;

    static {
        // Runs once when the class is initialised, before any instance exists, so every setter
        // already sees its join point set.
        initJoinPoints();
    }

    /**
     * Gets the value of the chargeDate property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getChargeDate() {
        return chargeDate;
    }

    /**
     * Sets the value of the chargeDate property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setChargeDate(String value) {
        // The whole sequence sits in the try so that anything thrown while building the join point
        // or inside the advice takes the same rethrow path.
        try {
            // The instance is both this and target, and value is the only argument, matching the
            // setChargeDate signature registered in initJoinPoints.
            JoinPoint point = Factory.makeJP(chargeDateJoinPoint, this, this, value);
            // The aspect instance is fetched on every call, not cached in a field.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // State order is instance, value, join point; SetChargeDateClosure.run reads those
            // slots by position, so the order must not change.
            AroundClosure closure = new SetChargeDateClosure(new Object[] {this, value, point});
            // The field changes only if the advice proceeds through the closure; if it returns
            // without proceeding, chargeDate keeps its old value. Every setter in this class
            // passes the same flag.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked or not, leaves this method unchanged and
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the timekeeperId property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getTimekeeperId() {
        return timekeeperId;
    }

    /**
     * Sets the value of the timekeeperId property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setTimekeeperId(String value) {
        try {
            JoinPoint point = Factory.makeJP(timekeeperIdJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Pairs timekeeperIdJoinPoint with SetTimekeeperIdClosure; another closure class here
            // would write a different field.
            AroundClosure closure = new SetTimekeeperIdClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the chargeDescription property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getChargeDescription() {
        return chargeDescription;
    }

    /**
     * Sets the value of the chargeDescription property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setChargeDescription(String value) {
        try {
            JoinPoint point = Factory.makeJP(chargeDescriptionJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure must be SetChargeDescriptionClosure so that proceeding assigns
            // chargeDescription and nothing else.
            AroundClosure closure = new SetChargeDescriptionClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the accaTask property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getAccaTask() {
        return accaTask;
    }

    /**
     * Sets the value of the accaTask property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setAccaTask(String value) {
        try {
            JoinPoint point = Factory.makeJP(accaTaskJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Join point, closure class and state array all have to refer to accaTask for the
            // assignment to land here.
            AroundClosure closure = new SetAccaTaskClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the accaActivity property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getAccaActivity() {
        return accaActivity;
    }

    /**
     * Sets the value of the accaActivity property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setAccaActivity(String value) {
        try {
            JoinPoint point = Factory.makeJP(accaActivityJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Same sequence as setChargeDate, bound to accaActivityJoinPoint and
            // SetAccaActivityClosure.
            AroundClosure closure = new SetAccaActivityClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the clCode1 property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getClCode1() {
        return clCode1;
    }

    /**
     * Sets the value of the clCode1 property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setClCode1(String value) {
        try {
            JoinPoint point = Factory.makeJP(clCode1JoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The state array keeps the instance, value, join point order that SetClCode1Closure
            // expects.
            AroundClosure closure = new SetClCode1Closure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the clCode2 property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getClCode2() {
        return clCode2;
    }

    /**
     * Sets the value of the clCode2 property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setClCode2(String value) {
        try {
            JoinPoint point = Factory.makeJP(clCode2JoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Proceeding runs SetClCode2Closure, which assigns clCode2; without proceeding the
            // field stays unchanged.
            AroundClosure closure = new SetClCode2Closure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the chargeType property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getChargeType() {
        return chargeType;
    }

    /**
     * Sets the value of the chargeType property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setChargeType(String value) {
        try {
            JoinPoint point = Factory.makeJP(chargeTypeJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // chargeTypeJoinPoint must already be set by the static initializer before this runs,
            // as it always is.
            AroundClosure closure = new SetChargeTypeClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the units property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getUnits() {
        return units;
    }

    /**
     * Sets the value of the units property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setUnits(String value) {
        try {
            JoinPoint point = Factory.makeJP(unitsJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Units stays as the raw string passed in; the advice sees it before SetUnitsClosure
            // stores it.
            AroundClosure closure = new SetUnitsClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the rate property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getRate() {
        return rate;
    }

    /**
     * Sets the value of the rate property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setRate(String value) {
        try {
            JoinPoint point = Factory.makeJP(rateJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Uses rateJoinPoint and SetRateClosure; swapping either with another setter's would
            // mislabel or misassign the value.
            AroundClosure closure = new SetRateClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the baseAmount property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getBaseAmount() {
        return baseAmount;
    }

    /**
     * Sets the value of the baseAmount property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setBaseAmount(String value) {
        try {
            JoinPoint point = Factory.makeJP(baseAmountJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Same flag and state order as every other setter; only the join point and closure
            // class differ.
            AroundClosure closure = new SetBaseAmountClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the discountType property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getDiscountType() {
        return discountType;
    }

    /**
     * Sets the value of the discountType property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setDiscountType(String value) {
        try {
            JoinPoint point = Factory.makeJP(discountTypeJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // If the advice throws, discountType is left as it was and the throwable reaches the
            // caller unwrapped.
            AroundClosure closure = new SetDiscountTypeClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the discountAmount property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Sets the value of the discountAmount property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setDiscountAmount(String value) {
        try {
            JoinPoint point = Factory.makeJP(discountAmountJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Bound to discountAmountJoinPoint; SetDiscountAmountClosure performs the actual
            // assignment when the advice proceeds.
            AroundClosure closure = new SetDiscountAmountClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the discountPercent property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getDiscountPercent() {
        return discountPercent;
    }

    /**
     * Sets the value of the discountPercent property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setDiscountPercent(String value) {
        try {
            JoinPoint point = Factory.makeJP(discountPercentJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The value reaches the advice both as an argument and inside the closure state.
            AroundClosure closure = new SetDiscountPercentClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the totalAmount property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Sets the value of the totalAmount property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setTotalAmount(String value) {
        try {
            JoinPoint point = Factory.makeJP(totalAmountJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // totalAmount is assigned only through SetTotalAmountClosure once the advice proceeds.
            AroundClosure closure = new SetTotalAmountClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the taxRate property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getTaxRate() {
        return taxRate;
    }

    /**
     * Sets the value of the taxRate property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setTaxRate(String value) {
        try {
            JoinPoint point = Factory.makeJP(taxRateJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Mirrors the other setters; taxRateJoinPoint and SetTaxRateClosure tie this call to
            // the taxRate field.
            AroundClosure closure = new SetTaxRateClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the taxOnCharge property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getTaxOnCharge() {
        return taxOnCharge;
    }

    /**
     * Sets the value of the taxOnCharge property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setTaxOnCharge(String value) {
        try {
            JoinPoint point = Factory.makeJP(taxOnChargeJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The last advised setter; SetTaxOnChargeClosure assigns taxOnCharge when the advice
            // proceeds.
            AroundClosure closure = new SetTaxOnChargeClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the value of the extendHeader property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the extendHeader property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     *    getExtendHeader().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Ledes2000ExtendHeaderDTO }
     *
     *
     */
    public List<Ledes2000ExtendHeaderDTO> getExtendHeader() {
        // Created lazily so the getter never returns null; callers and JAXB share this one list,
        // so changes to the returned list change the DTO.
        if (extendHeader == null) {
            extendHeader = new ArrayList<>();
        }
        return extendHeader;
    }

    // Setter bodies invoked by the closures once the advice proceeds.

    static final void setChargeDateBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        // Stores the value exactly as given, null included; apart from JAXB's direct field access,
        // this is the only place chargeDate is assigned.
        dto.chargeDate = value;
    }

    static final void setTimekeeperIdBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.timekeeperId = value;
    }

    static final void setChargeDescriptionBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.chargeDescription = value;
    }

    static final void setAccaTaskBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.accaTask = value;
    }

    static final void setAccaActivityBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.accaActivity = value;
    }

    static final void setClCode1Body(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.clCode1 = value;
    }

    static final void setClCode2Body(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.clCode2 = value;
    }

    static final void setChargeTypeBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.chargeType = value;
    }

    static final void setUnitsBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.units = value;
    }

    static final void setRateBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.rate = value;
    }

    static final void setBaseAmountBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.baseAmount = value;
    }

    static final void setDiscountTypeBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.discountType = value;
    }

    static final void setDiscountAmountBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.discountAmount = value;
    }

    static final void setDiscountPercentBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.discountPercent = value;
    }

    static final void setTotalAmountBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.totalAmount = value;
    }

    static final void setTaxRateBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.taxRate = value;
    }

    static final void setTaxOnChargeBody(Ledes2000FeeDTO dto, String value, JoinPoint point) {
        dto.taxOnCharge = value;
    }

    private static void initJoinPoints() {
        // The file name and class given here label every join point made below.
        Factory factory = new Factory("Ledes2000FeeDTO.java", Ledes2000FeeDTO.class);
        // Assignment order does not matter, since each field is set on its own. "1" is the public
        // modifier flag, and the empty string means the setter declares no exceptions.
        chargeDateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setChargeDate",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 104);
        timekeeperIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimekeeperId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 128);
        baseAmountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBaseAmount",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 344);
        discountTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDiscountType",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 368);
        discountAmountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDiscountAmount",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 392);
        discountPercentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDiscountPercent",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 416);
        totalAmountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTotalAmount",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 440);
        taxRateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxRate",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 464);
        taxOnChargeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxOnCharge",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 488);
        chargeDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setChargeDescription",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 152);
        accaTaskJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccaTask",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 176);
        accaActivityJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccaActivity",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 200);
        clCode1JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClCode1",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 224);
        clCode2JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClCode2",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 248);
        chargeTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setChargeType",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 272);
        unitsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUnits",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 296);
        rateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRate",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO", "java.lang.String", "value", "",
                "void"), 320);
    }

    // Rethrows any throwable from the advice unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape with no throws clause. This never
        // returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(...) to end the catch block.
        throw (T) thrown;
    }

}
