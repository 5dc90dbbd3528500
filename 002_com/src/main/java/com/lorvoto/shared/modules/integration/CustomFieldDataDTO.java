/*
 * Holds one custom field's value for an object, with one typed slot per kind: text, date, number
 * and boolean, plus an option value and name. The three String setters for text, option value and
 * option name do not assign directly. Each one builds an AspectJ join point from a static part
 * made once at class initialization, wraps a static body method in a closure and hands both to
 * SanitizeHtmlAdvice. The field changes only when the advice runs that closure. The other getters
 * and setters are plain field access.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.integration.fields.CustomFieldDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class CustomFieldDataDTO extends CustomFieldDTO {
    private Long objectId;
    private Long cdFieldId;
    private String stringValue;
    private Date dateValue;
    private BigDecimal numericValue;
    private boolean booleanValue;
    private Long multiValued;
    private String optionTypeValue;
    private String optionTypeName;
    private Long rowSeqId;
    /**
     * Static join point parts for the three advised setters; initJoinPoints builds them, and every
     * call of the matching setter reads them.
     */
    private static JoinPoint.StaticPart stringValueSetterPart;
    private static JoinPoint.StaticPart optionTypeValueSetterPart;
    private static JoinPoint.StaticPart optionTypeNameSetterPart;

    static {
        // Runs at class initialization, before any instance exists, so the three static parts are
        // set before any setter can pass them to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * All reference fields start null and booleanValue starts false until a setter runs.
     */
    public CustomFieldDataDTO() {
    }

    /**
     * A value row of the custom data look-up: a currency value is kept as the number, and the
     * percent value where there is none. The text is stored as read, without the setter's advice.
     */
    public CustomFieldDataDTO(long cdFieldId, String stringValue, BigDecimal currencyValue, double percentValue,
            Date dateValue, boolean booleanValue) {
        // cdFieldId is boxed to Long; objectId, multiValued, both option fields and rowSeqId stay
        // null.
        this.cdFieldId = cdFieldId;
        this.stringValue = stringValue;
        // BigDecimal.valueOf converts through the double's string form, so with no currency a
        // percent of 12.5 gives 12.5 and 0.0 gives 0.0; a NaN or infinite percent throws
        // NumberFormatException.
        this.numericValue = currencyValue != null ? currencyValue : BigDecimal.valueOf(percentValue);
        this.dateValue = dateValue;
        this.booleanValue = booleanValue;
    }

    public Long getRowSeqId() {
        return rowSeqId;
    }

    public void setRowSeqId(Long rowSeqId) {
        this.rowSeqId = rowSeqId;
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public Long getCdFieldId() {
        return cdFieldId;
    }

    public void setCdFieldId(Long cdFieldId) {
        this.cdFieldId = cdFieldId;
    }

    public Date getDateValue() {
        return dateValue;
    }

    public void setDateValue(Date dateValue) {
        this.dateValue = dateValue;
    }

    public BigDecimal getNumericValue() {
        return numericValue;
    }

    public void setNumericValue(BigDecimal numericValue) {
        this.numericValue = numericValue;
    }

    /**
     * Primitive, so a value never set reads as false rather than null.
     */
    public boolean getBooleanValue() {
        return booleanValue;
    }

    public void setBooleanValue(boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    public Long getMultiValued() {
        return multiValued;
    }

    public void setMultiValued(Long multiValued) {
        this.multiValued = multiValued;
    }

    public String getStringValue() {
        return stringValue;
    }

    // The assignment runs through the HTML sanitizing around-advice.
    public void setStringValue(String stringValue) {
        try {
            String value = stringValue;
            // The runtime join point uses this as both this and target, and the incoming value,
            // null included, as its one argument.
            JoinPoint point = Factory.makeJP(stringValueSetterPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order (DTO, value, join point) must match the casts in
            // CustomFieldDataDTO$AjcClosure1.run, which reads this array rather than its own
            // argument.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            AroundClosure closure = new CustomFieldDataDTO$AjcClosure1(state);
            // The advice decides whether the closure runs; the field is written only inside
            // setStringValueBody, and any value the advice returns is not used.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Whatever the advice throws, checked exceptions included, is rethrown unwrapped.
            throw rethrow(thrown);
        }
    }

    public String getOptionTypeValue() {
        return optionTypeValue;
    }

    /**
     * Same steps as setStringValue, with CustomFieldDataDTO$AjcClosure3 doing the write into
     * optionTypeValue.
     */
    public void setOptionTypeValue(String optionTypeValue) {
        try {
            String value = optionTypeValue;
            JoinPoint point = Factory.makeJP(optionTypeValueSetterPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            AroundClosure closure = new CustomFieldDataDTO$AjcClosure3(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getOptionTypeName() {
        return optionTypeName;
    }

    /**
     * Same steps as setStringValue, with CustomFieldDataDTO$AjcClosure5 doing the write into
     * optionTypeName.
     */
    public void setOptionTypeName(String optionTypeName) {
        try {
            String value = optionTypeName;
            JoinPoint point = Factory.makeJP(optionTypeNameSetterPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            AroundClosure closure = new CustomFieldDataDTO$AjcClosure5(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only the closures reach these three bodies; they pass the join point, which the bodies take
     * but do not read.
     */
    static final void setStringValueBody(CustomFieldDataDTO dto, String stringValue, JoinPoint point) {
        dto.stringValue = stringValue;
    }

    static final void setOptionTypeValueBody(CustomFieldDataDTO dto, String optionTypeValue, JoinPoint point) {
        dto.optionTypeValue = optionTypeValue;
    }

    static final void setOptionTypeNameBody(CustomFieldDataDTO dto, String optionTypeName, JoinPoint point) {
        dto.optionTypeName = optionTypeName;
    }

    /**
     * Makes one method-execution static part per advised setter, each describing a void method
     * with one String parameter; the name and parameter strings must stay in step with the setters
     * they describe.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CustomFieldDataDTO.java", CustomFieldDataDTO.class);
        stringValueSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStringValue", "com.lorvoto.shared.modules.integration.CustomFieldDataDTO",
                "java.lang.String", "stringValue", "", "void"), 82);
        optionTypeValueSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOptionTypeValue",
                "com.lorvoto.shared.modules.integration.CustomFieldDataDTO", "java.lang.String", "optionTypeValue", "",
                "void"), 88);
        optionTypeNameSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOptionTypeName",
                "com.lorvoto.shared.modules.integration.CustomFieldDataDTO", "java.lang.String", "optionTypeName", "",
                "void"), 92);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so a checked Throwable passes
        // without a throws clause; the method never returns, and callers write throw rethrow(...)
        // only to end the branch.
        throw (T) thrown;
    }
}
