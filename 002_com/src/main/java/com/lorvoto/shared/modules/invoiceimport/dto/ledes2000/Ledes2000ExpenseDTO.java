/*
 * Maps one <expense> XML element to string fields plus a list of extend_header children. Each
 * String setter sends its argument through SanitizeHtmlAdvice instead of assigning it. The setter
 * builds an AspectJ JoinPoint from a static part that initJoinPoints prepares once, and packs the
 * instance, value and join point into a state array. It wraps that array in the matching
 * Set…Closure and passes closure and value to sanitizeHtml. The field changes only when the advice
 * runs the closure, which calls the static …Body method here.
 */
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
import org.aspectj.runtime.reflect.Factory;

/**
 * FIELD access makes JAXB read and write the fields themselves, so XML unmarshalling fills them
 * directly and does not pass through the setters or their advice. propOrder fixes the order of
 * child elements on output, and the empty name makes the type anonymous.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "chargeDate",
    "timekeeperId",
    "chargeDescription",
    "accaTask",
    "accaExpense",
    "clCode1",
    "clCode2",
    "chargeType",
    "units",
    "rate",
    "baseAmount",
    "discountType",
    "discountAmount",
    "discountPercent",
    "totalAmount",
    "taxRate",
    "taxOnCharge",
    "extendHeader"
})
@XmlRootElement(name = "expense")
public class Ledes2000ExpenseDTO {

    // Every value, including dates, units, rates and amounts, is kept as the raw element text;
    // nothing in this class parses or range-checks it.
    @XmlElement(name = "charge_date")
    protected String chargeDate;
    @XmlElement(name = "tk_id")
    protected String timekeeperId;
    // required = true marks the element as mandatory in the JAXB mapping and in any schema derived
    // from it; no code in this class checks it.
    @XmlElement(name = "charge_desc", required = true)
    protected String chargeDescription;
    @XmlElement(name = "acca_task")
    protected String accaTask;
    @XmlElement(name = "acca_expense")
    protected String accaExpense;
    @XmlElement(name = "cl_code_1")
    protected String clCode1;
    @XmlElement(name = "cl_code_2")
    protected String clCode2;
    @XmlElement(name = "charge_type", required = true)
    protected String chargeType;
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
    // Has no setter and no advice; JAXB fills it field-wise, and code adds entries through the
    // list that getExtendHeader returns.
    @XmlElement(name = "extend_header")
    protected List<Ledes2000ExtendHeaderDTO> extendHeader;

    // Static join point descriptions for each sanitized setter
    private static JoinPoint.StaticPart setChargeDatePoint;
    private static JoinPoint.StaticPart setTimekeeperIdPoint;
    private static JoinPoint.StaticPart setChargeDescriptionPoint;
    private static JoinPoint.StaticPart setAccaTaskPoint;
    private static JoinPoint.StaticPart setAccaExpensePoint;
    private static JoinPoint.StaticPart setClCode1Point;
    private static JoinPoint.StaticPart setClCode2Point;
    private static JoinPoint.StaticPart setChargeTypePoint;
    private static JoinPoint.StaticPart setUnitsPoint;
    private static JoinPoint.StaticPart setRatePoint;
    private static JoinPoint.StaticPart setBaseAmountPoint;
    private static JoinPoint.StaticPart setDiscountTypePoint;
    private static JoinPoint.StaticPart setDiscountAmountPoint;
    private static JoinPoint.StaticPart setDiscountPercentPoint;
    private static JoinPoint.StaticPart setTotalAmountPoint;
    private static JoinPoint.StaticPart setTaxRatePoint;
    private static JoinPoint.StaticPart setTaxOnChargePoint;

    static {
        // Runs once when the class loads, before any instance can exist, so every setter finds its
        // static part already assigned when it calls makeJP.
        initJoinPoints();
    }

    public String getChargeDate() {
        return chargeDate;
    }

    // Does not assign chargeDate directly. The assignment happens only if
    // SanitizeHtmlAdvice.sanitizeHtml runs the SetChargeDateClosure built here. If the advice
    // never proceeds, the field keeps its old value.
    public void setChargeDate(String value) {
        try {
            // Records this instance as both the executing and the target object, and value as the
            // single argument, so the advice can inspect the call through the join point.
            JoinPoint point = Factory.makeJP(setChargeDatePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The layout [target, value, joinPoint] is what every Set…Closure.run reads back by
            // index 0, 1 and 2. Changing the order or length breaks all closures that share this
            // layout.
            Object[] state = new Object[] {this, value, point};
            // The closure's run takes the value from this state array and ignores the array it is
            // called with. So the stored value is the one captured here, exactly as passed in,
            // null included.
            advice.sanitizeHtml(new SetChargeDateClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Any Throwable from the advice or the closure, checked or unchecked, leaves this
            // setter unchanged via rethrow, so callers see the original exception type.
            throw rethrow(thrown);
        }
    }

    public String getTimekeeperId() {
        return timekeeperId;
    }

    // Same path as setChargeDate. SetTimekeeperIdClosure sends instances of this class to
    // setTimekeeperIdBody and sends fee DTO instances to that class's own body.
    public void setTimekeeperId(String value) {
        try {
            JoinPoint point = Factory.makeJP(setTimekeeperIdPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetTimekeeperIdClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getChargeDescription() {
        return chargeDescription;
    }

    // Goes through the advice like the other setters. This is the only setter for an element
    // marked required, and neither the setter nor the advice path shown here enforces that.
    public void setChargeDescription(String value) {
        try {
            JoinPoint point = Factory.makeJP(setChargeDescriptionPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetChargeDescriptionClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAccaTask() {
        return accaTask;
    }

    // SetAccaTaskClosure is shared with Ledes2000FeeDTO and decides by the runtime type of
    // state[0] which body stores the value.
    public void setAccaTask(String value) {
        try {
            JoinPoint point = Factory.makeJP(setAccaTaskPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetAccaTaskClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAccaExpense() {
        return accaExpense;
    }

    // Unlike most closures here, SetAccaExpenseClosure has no fee branch and always casts its
    // target to this class.
    public void setAccaExpense(String value) {
        try {
            JoinPoint point = Factory.makeJP(setAccaExpensePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetAccaExpenseClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getClCode1() {
        return clCode1;
    }

    // The value reaches clCode1 only through SetClCode1Closure calling setClCode1Body after the
    // advice proceeds.
    public void setClCode1(String value) {
        try {
            JoinPoint point = Factory.makeJP(setClCode1Point, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetClCode1Closure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getClCode2() {
        return clCode2;
    }

    // Mirrors setClCode1 for the second client code, with its own static part, setClCode2Point.
    public void setClCode2(String value) {
        try {
            JoinPoint point = Factory.makeJP(setClCode2Point, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetClCode2Closure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getChargeType() {
        return chargeType;
    }

    // Routed through SetChargeTypeClosure, which also serves fee DTOs.
    public void setChargeType(String value) {
        try {
            JoinPoint point = Factory.makeJP(setChargeTypePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetChargeTypeClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getUnits() {
        return units;
    }

    // Units stay a string, so "1.5" and "1,5" are both stored as given, subject only to whatever
    // the advice does before proceeding.
    public void setUnits(String value) {
        try {
            JoinPoint point = Factory.makeJP(setUnitsPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetUnitsClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getRate() {
        return rate;
    }

    // SetRateClosure is shared by three DTO types and checks Ledes2000FeeDTO first, then
    // Ledes2000TimekeeperSumDTO. Only targets of neither type fall through to setRateBody here.
    public void setRate(String value) {
        try {
            JoinPoint point = Factory.makeJP(setRatePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetRateClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getBaseAmount() {
        return baseAmount;
    }

    // Same advice path. The base amount is not compared with units times rate anywhere in this
    // class.
    public void setBaseAmount(String value) {
        try {
            JoinPoint point = Factory.makeJP(setBaseAmountPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetBaseAmountClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDiscountType() {
        return discountType;
    }

    // Stored through SetDiscountTypeClosure and setDiscountTypeBody once the advice proceeds.
    public void setDiscountType(String value) {
        try {
            JoinPoint point = Factory.makeJP(setDiscountTypePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetDiscountTypeClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    // Discount amount and discount percent are set independently; nothing here checks that they
    // agree with each other.
    public void setDiscountAmount(String value) {
        try {
            JoinPoint point = Factory.makeJP(setDiscountAmountPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetDiscountAmountClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    // Same pattern, using setDiscountPercentPoint as the static part of the join point.
    public void setDiscountPercent(String value) {
        try {
            JoinPoint point = Factory.makeJP(setDiscountPercentPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetDiscountPercentClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    // No total is computed from base amount, discount or tax; the element text is stored as given.
    public void setTotalAmount(String value) {
        try {
            JoinPoint point = Factory.makeJP(setTotalAmountPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetTotalAmountClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getTaxRate() {
        return taxRate;
    }

    // Routed through SetTaxRateClosure, which serves both the fee and expense DTOs.
    public void setTaxRate(String value) {
        try {
            JoinPoint point = Factory.makeJP(setTaxRatePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetTaxRateClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getTaxOnCharge() {
        return taxOnCharge;
    }

    // Last of the sanitized setters. Its static part is setTaxOnChargePoint, assigned in
    // initJoinPoints.
    public void setTaxOnCharge(String value) {
        try {
            JoinPoint point = Factory.makeJP(setTaxOnChargePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            advice.sanitizeHtml(new SetTaxOnChargeClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Creates the list on first access and then always returns the same live list, never null, so
    // callers add headers by mutating the result.
    public List<Ledes2000ExtendHeaderDTO> getExtendHeader() {
        if (extendHeader == null) {
            extendHeader = new ArrayList<>();
        }
        return this.extendHeader;
    }

    // Setter bodies run by the closures once the advice proceeds
    static final void setChargeDateBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        // Plain assignment with no checks; null and empty strings are stored as given. The join
        // point parameter is unused and exists to match the closures' call.
        target.chargeDate = value;
    }

    // Called only through SetTimekeeperIdClosure.run in the shown code, after the advice proceeds.
    static final void setTimekeeperIdBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.timekeeperId = value;
    }

    // Same shape as the other bodies: assigns the captured value and ignores the join point.
    static final void setChargeDescriptionBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.chargeDescription = value;
    }

    // Reached for expense instances only when state[0] is not a Ledes2000FeeDTO.
    static final void setAccaTaskBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.accaTask = value;
    }

    static final void setAccaExpenseBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.accaExpense = value;
    }

    static final void setClCode1Body(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.clCode1 = value;
    }

    static final void setClCode2Body(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.clCode2 = value;
    }

    // Static so that a closure can write the field given just the state array, without an instance
    // method call.
    static final void setChargeTypeBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.chargeType = value;
    }

    static final void setUnitsBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.units = value;
    }

    // Last case in SetRateClosure's three-way type check.
    static final void setRateBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.rate = value;
    }

    static final void setBaseAmountBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.baseAmount = value;
    }

    static final void setDiscountTypeBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.discountType = value;
    }

    static final void setDiscountAmountBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.discountAmount = value;
    }

    static final void setDiscountPercentBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.discountPercent = value;
    }

    static final void setTotalAmountBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.totalAmount = value;
    }

    static final void setTaxRateBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.taxRate = value;
    }

    static final void setTaxOnChargeBody(Ledes2000ExpenseDTO target, String value, JoinPoint point) {
        target.taxOnCharge = value;
    }

    // Builds one method-execution static part per sanitized setter, each naming the setter, this
    // class, a single String parameter called value and a void return. The assignment order
    // differs from the field order, but each of the seventeen fields is set exactly once.
    private static void initJoinPoints() {
        // A single Factory ties every static part to this source file name and this class.
        Factory factory = new Factory("Ledes2000ExpenseDTO.java", Ledes2000ExpenseDTO.class);
        setChargeDatePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setChargeDate",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 104);
        setTimekeeperIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimekeeperId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 128);
        setBaseAmountPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBaseAmount",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 344);
        setDiscountTypePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDiscountType",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 368);
        setDiscountAmountPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDiscountAmount",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 392);
        setDiscountPercentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDiscountPercent",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 416);
        setTotalAmountPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTotalAmount",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 440);
        setTaxRatePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxRate",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 464);
        setTaxOnChargePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxOnCharge",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 488);
        setChargeDescriptionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setChargeDescription",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 152);
        setAccaTaskPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccaTask",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 176);
        setAccaExpensePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccaExpense",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 200);
        setClCode1Point = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClCode1",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 224);
        setClCode2Point = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClCode2",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 248);
        setChargeTypePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setChargeType",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 272);
        setUnitsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUnits",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 296);
        setRatePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRate",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO", "java.lang.String", "value",
                "", "void"), 320);
    }

    // Rethrows any throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // At the call sites T is inferred as an unchecked type, which is why the setters need no
        // throws clause, and the RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
