/*
 * Holds the inputs for creating one invoice charge as mutable properties. Every String setter
 * passes its argument to SanitizeHtmlAdvice and does not write the field itself. Each such setter
 * builds a JoinPoint from a shared static part, packs the DTO, the raw value and that join point
 * into the matching Set…Closure, and calls the advice's sanitizeHtml. Only the closure's run,
 * through a package-level doSet method, assigns the field, so the field changes only when the
 * advice proceeds. The static initializer builds the static parts once, before any setter can use
 * them.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * The non-String properties are plain field accessors. Each String property is written only
 * through the advice path below, so a new String setter that assigned its field directly would
 * bypass SanitizeHtmlAdvice.
 */
public class ChargeCreationDTO {
    // === Fields ===
	
	private Long chargeId;
    private Long invoiceId;
    private Long fsnId;
    private Date chargeDate;
    private String chargeDescription;
    private String chargeText1;
    private String chargeText2;
    private String chargeText3;
    private String chargeText4;
    private ChargeType chargeType;
    private String procCode;
    private Long taskId;
    private Long activityId;
    private Long timekeeperId;
    private Double units;
    private Double unitPrice;
    private Double lawFirmAdjustmentAmount;
    private String statusId;
    private Date statusDate;
    private Long taxItemId;
    private Double taxRate;
    private Long exceptionId;
    private Long regexpId;
    private String catValue;
    private String redTaskString;
    private String originalTaskString;
    private Double currentUnits;
    /**
     * setTaxItems stores the given list reference and getTaxItems returns that same reference. Any
     * change a caller makes to the list after setting it is seen through this DTO too.
     */
    private List<InvoiceTaxItemDTO> taxItems;

    // === AspectJ join point descriptions of the sanitized setters ===
    private static JoinPoint.StaticPart chargeDescriptionPart;
    /**
     * Each of these ten static parts is shared by all instances and read by makeJP in the matching
     * String setter. All ten stay null until initStaticParts assigns them.
     */
    private static JoinPoint.StaticPart chargeText1Part;
    private static JoinPoint.StaticPart chargeText2Part;
    private static JoinPoint.StaticPart chargeText3Part;
    private static JoinPoint.StaticPart chargeText4Part;
    private static JoinPoint.StaticPart procCodePart;
    private static JoinPoint.StaticPart statusIdPart;
    private static JoinPoint.StaticPart catValuePart;
    private static JoinPoint.StaticPart redTaskStringPart;
    private static JoinPoint.StaticPart originalTaskStringPart;

    static {
        // This block has to run before any String setter, because makeJP reads the static parts
        // and they are null until initStaticParts sets them. Java runs it exactly once, when the
        // class is initialized.
        initStaticParts();
    }

    // === Getters / Setters ===
    // The String setters below run through SanitizeHtmlAdvice before the field is assigned.

    
    public Long getChargeId() { return chargeId; }
    public void setChargeId(Long chargeId) { this.chargeId = chargeId; }
    public Long getInvoiceId() { return invoiceId; }
    public void setInvoiceId(Long invoiceId) { this.invoiceId = invoiceId; }
    public Long getFsnId() { return fsnId; }
    public void setFsnId(Long fsnId) { this.fsnId = fsnId; }
    public Date getChargeDate() { return chargeDate; }
    public void setChargeDate(Date chargeDate) { this.chargeDate = chargeDate; }
    public String getChargeDescription() { return chargeDescription; }
    /**
     * The field is not assigned here. The value goes to sanitizeHtml along with a closure, and
     * only that closure's run writes chargeDescription, through doSetChargeDescription. If the
     * advice never proceeds, the field keeps its previous value.
     */
    public void setChargeDescription(String chargeDescription) {
        try {
            // Describes this call with this as both the executing object and the target, and the
            // new value as its only argument.
            JoinPoint point = Factory.makeJP(chargeDescriptionPart, this, this, chargeDescription);
            // aspectOf returns the aspect's shared instance, so every String setter in this class
            // calls the same advice object.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order is fixed: DTO, then value, then join point.
            // SetChargeDescriptionClosure.run casts slots 0, 1 and 2 back to exactly these types,
            // so reordering this array would make run fail with a ClassCastException.
            Object[] args = new Object[] { this, chargeDescription, point };
            AroundClosure closure = new SetChargeDescriptionClosure(args);
            // linkClosureAndJoinPoint returns the proceeding join point that the advice receives.
            // The raw argument is passed alongside it, and every setter passes the same constant.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), chargeDescription);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement never completes. It only lets the
            // method compile without a throws clause, while any checked or unchecked throwable
            // from the advice propagates unchanged.
            throw rethrow(thrown);
        }
    }
    public String getChargeText1() { return chargeText1; }
    /**
     * Follows the same steps as setChargeDescription, using chargeText1Part and
     * SetChargeText1Closure. chargeText1 changes only if the advice proceeds.
     */
    public void setChargeText1(String chargeText1) {
        try {
            JoinPoint point = Factory.makeJP(chargeText1Part, this, this, chargeText1);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, chargeText1, point };
            AroundClosure closure = new SetChargeText1Closure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), chargeText1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public String getChargeText2() { return chargeText2; }
    /**
     * Follows the same steps as setChargeDescription, using chargeText2Part and
     * SetChargeText2Closure. chargeText2 changes only if the advice proceeds.
     */
    public void setChargeText2(String chargeText2) {
        try {
            JoinPoint point = Factory.makeJP(chargeText2Part, this, this, chargeText2);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, chargeText2, point };
            AroundClosure closure = new SetChargeText2Closure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), chargeText2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public String getChargeText3() { return chargeText3; }
    /**
     * Follows the same steps as setChargeDescription, using chargeText3Part and
     * SetChargeText3Closure. chargeText3 changes only if the advice proceeds.
     */
    public void setChargeText3(String chargeText3) {
        try {
            JoinPoint point = Factory.makeJP(chargeText3Part, this, this, chargeText3);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, chargeText3, point };
            AroundClosure closure = new SetChargeText3Closure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), chargeText3);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public String getChargeText4() { return chargeText4; }
    /**
     * Follows the same steps as setChargeDescription, using chargeText4Part and
     * SetChargeText4Closure. chargeText4 changes only if the advice proceeds.
     */
    public void setChargeText4(String chargeText4) {
        try {
            JoinPoint point = Factory.makeJP(chargeText4Part, this, this, chargeText4);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, chargeText4, point };
            AroundClosure closure = new SetChargeText4Closure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), chargeText4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public ChargeType getChargeType() { return chargeType; }
    public void setChargeType(ChargeType chargeType) { this.chargeType = chargeType; }
    public String getProcCode() { return procCode; }
    
    /**
     * Follows the same steps as setChargeDescription, using procCodePart and SetProcCodeClosure.
     * procCode changes only if the advice proceeds.
     */
    public void setProcCode(String procCode) {
        try {
            JoinPoint point = Factory.makeJP(procCodePart, this, this, procCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, procCode, point };
            AroundClosure closure = new SetProcCodeClosure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), procCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public Long getTaskId() { return taskId; }
    public void setTaskId(Long taskId) { this.taskId = taskId; }
    public Long getActivityId() { return activityId; }
    public void setActivityId(Long activityId) { this.activityId = activityId; }
    public Long getTimekeeperId() { return timekeeperId; }
    public void setTimekeeperId(Long timekeeperId) { this.timekeeperId = timekeeperId; }
    public Double getUnits() { return units; }
    public void setUnits(Double units) { this.units = units; }
    public Double getUnitPrice() { return unitPrice; }
    public void setUnitPrice(Double unitPrice) { this.unitPrice = unitPrice; }
    public Double getLawFirmAdjustmentAmount() { return lawFirmAdjustmentAmount; }
    public void setLawFirmAdjustmentAmount(Double lawFirmAdjustmentAmount) { this.lawFirmAdjustmentAmount = lawFirmAdjustmentAmount; }
    public String getStatusId() { return statusId; }
    
    /**
     * Follows the same steps as setChargeDescription, using statusIdPart and SetStatusIdClosure.
     * statusId changes only if the advice proceeds.
     */
    public void setStatusId(String statusId) {
        try {
            JoinPoint point = Factory.makeJP(statusIdPart, this, this, statusId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, statusId, point };
            AroundClosure closure = new SetStatusIdClosure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), statusId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public Date getStatusDate() { return statusDate; }
    public void setStatusDate(Date statusDate) { this.statusDate = statusDate; }
    public Long getTaxItemId() { return taxItemId; }
    public void setTaxItemId(Long taxItemId) { this.taxItemId = taxItemId; }

    public Long getExceptionId() { return exceptionId; }
    public void setExceptionId(Long exceptionId) { this.exceptionId = exceptionId; }
    public Long getRegexpId() { return regexpId; }
    public void setRegexpId(Long regexpId) { this.regexpId = regexpId; }

    public String getCatValue() { return catValue; }
    
    /**
     * Follows the same steps as setChargeDescription, using catValuePart and SetCatValueClosure.
     * catValue changes only if the advice proceeds.
     */
    public void setCatValue(String catValue) {
        try {
            JoinPoint point = Factory.makeJP(catValuePart, this, this, catValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, catValue, point };
            AroundClosure closure = new SetCatValueClosure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), catValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public String getRedTaskString() { return redTaskString; }
    /**
     * Follows the same steps as setChargeDescription, using redTaskStringPart and
     * SetRedTaskStringClosure. redTaskString changes only if the advice proceeds.
     */
    public void setRedTaskString(String redTaskString) {
        try {
            JoinPoint point = Factory.makeJP(redTaskStringPart, this, this, redTaskString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, redTaskString, point };
            AroundClosure closure = new SetRedTaskStringClosure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), redTaskString);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public String getOriginalTaskString() { return originalTaskString; }
    /**
     * Follows the same steps as setChargeDescription, using originalTaskStringPart and
     * SetOriginalTaskStringClosure. originalTaskString changes only if the advice proceeds.
     */
    public void setOriginalTaskString(String originalTaskString) {
        try {
            JoinPoint point = Factory.makeJP(originalTaskStringPart, this, this, originalTaskString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, originalTaskString, point };
            AroundClosure closure = new SetOriginalTaskStringClosure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), originalTaskString);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public Double getCurrentUnits() { return currentUnits; }
    public void setCurrentUnits(Double currentUnits) { this.currentUnits = currentUnits; }

    public Double getTaxRate() { return taxRate; }
    public void setTaxRate(Double taxRate) { this.taxRate = taxRate; }
    public List<InvoiceTaxItemDTO> getTaxItems() { return taxItems; }
    public void setTaxItems(List<InvoiceTaxItemDTO> taxItems) { this.taxItems = taxItems; }

    // === Setter bodies invoked when the advice proceeds ===

    static final void doSetChargeDescription(ChargeCreationDTO dto, String chargeDescription, JoinPoint point) {
        // This is the only write to chargeDescription. It is reached from
        // SetChargeDescriptionClosure.run with the DTO and value that were stored when the setter
        // was called. Package-level access lets the closure classes in this package call these
        // methods.
        dto.chargeDescription = chargeDescription;
    }

    static final void doSetChargeText1(ChargeCreationDTO dto, String chargeText1, JoinPoint point) {
        // This is the only write to chargeText1, reached from SetChargeText1Closure.run.
        dto.chargeText1 = chargeText1;
    }

    static final void doSetChargeText2(ChargeCreationDTO dto, String chargeText2, JoinPoint point) {
        // This is the only write to chargeText2, reached from SetChargeText2Closure.run.
        dto.chargeText2 = chargeText2;
    }

    static final void doSetChargeText3(ChargeCreationDTO dto, String chargeText3, JoinPoint point) {
        // This is the only write to chargeText3, reached from SetChargeText3Closure.run.
        dto.chargeText3 = chargeText3;
    }

    static final void doSetChargeText4(ChargeCreationDTO dto, String chargeText4, JoinPoint point) {
        // This is the only write to chargeText4, reached from SetChargeText4Closure.run.
        dto.chargeText4 = chargeText4;
    }

    static final void doSetProcCode(ChargeCreationDTO dto, String procCode, JoinPoint point) {
        // This is the only write to procCode, reached from SetProcCodeClosure.run.
        dto.procCode = procCode;
    }

    static final void doSetStatusId(ChargeCreationDTO dto, String statusId, JoinPoint point) {
        // This is the only write to statusId, reached from SetStatusIdClosure.run.
        dto.statusId = statusId;
    }

    static final void doSetCatValue(ChargeCreationDTO dto, String catValue, JoinPoint point) {
        // This is the only write to catValue, reached from SetCatValueClosure.run.
        dto.catValue = catValue;
    }

    static final void doSetRedTaskString(ChargeCreationDTO dto, String redTaskString, JoinPoint point) {
        // This is the only write to redTaskString, reached from SetRedTaskStringClosure.run.
        dto.redTaskString = redTaskString;
    }

    static final void doSetOriginalTaskString(ChargeCreationDTO dto, String originalTaskString, JoinPoint point) {
        // This is the only write to originalTaskString, reached from
        // SetOriginalTaskStringClosure.run.
        dto.originalTaskString = originalTaskString;
    }

    private static void initStaticParts() {
        // One Factory, tied to this class, builds all ten static parts. Each one records a
        // method-execution join point whose signature names the setter, the declaring class, one
        // String parameter with its name, and a void return.
        Factory factory = new Factory("ChargeCreationDTO.java", ChargeCreationDTO.class);
        // The signature the advice sees through the join point is built from these strings, not
        // looked up by reflection. If a setter is renamed or its parameter type changes, the
        // matching strings here must change too.
        chargeDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setChargeDescription",
                "com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO", "java.lang.String", "chargeDescription", "",
                "void"), 74);
        chargeText1Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setChargeText1", "com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO",
                "java.lang.String", "chargeText1", "", "void"), 82);
        chargeText2Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setChargeText2", "com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO",
                "java.lang.String", "chargeText2", "", "void"), 90);
        chargeText3Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setChargeText3", "com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO",
                "java.lang.String", "chargeText3", "", "void"), 98);
        chargeText4Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setChargeText4", "com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO",
                "java.lang.String", "chargeText4", "", "void"), 106);
        procCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setProcCode", "com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO",
                "java.lang.String", "procCode", "", "void"), 122);
        statusIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO",
                "java.lang.String", "statusId", "", "void"), 178);
        catValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCatValue", "com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO",
                "java.lang.String", "catValue", "", "void"), 218);
        redTaskStringPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRedTaskString", "com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO",
                "java.lang.String", "redTaskString", "", "void"), 226);
        originalTaskStringPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOriginalTaskString",
                "com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO", "java.lang.String", "originalTaskString", "",
                "void"), 234);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is. At the call site T is inferred as an unchecked type, so the caller needs no
        // throws clause.
        throw (T) thrown;
    }
}
