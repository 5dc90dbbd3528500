/*
 * Serializable holder for one field entry: its ids, position, default value and name, optional
 * custom field, number and text formatting settings, and links to parent fields. Lombok supplies
 * most accessors, but five String properties have hand-written setters. Each of these builds a
 * join point, packs the instance, the new value and that join point into a closure, and hands the
 * closure and the raw value to SanitizeHtmlAdvice.sanitizeHtml. The property changes only if the
 * advice runs the closure, which calls the matching static *Body method. The static initializer
 * must run first, because every setter builds its join point from a StaticPart prepared there.
 */
package com.lorvoto.shared.modules.integration.fields;

import com.lorvoto.shared.modules.integration.enums.OptionValueType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lombok generates a setter for every field except the five marked AccessLevel.NONE; those five
 * are written by hand below so that their values pass through the advice.
 */
@Getter
@Setter
@NoArgsConstructor
public class Field implements Serializable {

    private Integer id;

    private Integer feedConfigId;

    @Setter(AccessLevel.NONE)
    private String fieldId;

    private Integer index;

    @Setter(AccessLevel.NONE)
    private String defaultValue;

    private Long customAttributeId;

    private CustomFieldDTO customField;


    @Setter(AccessLevel.NONE)
    private String defaultFieldName;


    private Integer decimalScale;


    private Integer textLength;

    private OptionValueType useNameOrValue;


    //for nested fields
    @Setter(AccessLevel.NONE)
    private String parentFieldId;

    private Integer mapFieldKey;

    @Setter(AccessLevel.NONE)
    private String targetParentFieldId;

    // Join points of the setters that go through the HTML sanitizing advice
    private static JoinPoint.StaticPart setFieldIdPoint;
    private static JoinPoint.StaticPart setDefaultValuePoint;
    private static JoinPoint.StaticPart setParentFieldIdPoint;
    private static JoinPoint.StaticPart setDefaultFieldNamePoint;
    private static JoinPoint.StaticPart setTargetParentFieldIdPoint;

    static {
        // Runs once when the class loads, so every StaticPart is set before any setter call passes
        // it to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Assigns fieldId directly, so a value given here does not pass through sanitizeHtml as a
     * value given to setFieldId does.
     */
    public Field(String fieldId, Integer index) {
        this.fieldId = fieldId;
        this.index = index;
    }

    /**
     * Chains to the two-argument constructor; defaultValue and defaultFieldName are also assigned
     * directly, without the advice.
     */
    public Field(String fieldId, Integer index, String defaultValue, String defaultFieldName) {
        this(fieldId, index);
        this.defaultValue = defaultValue;
        this.defaultFieldName = defaultFieldName;
    }

    /**
     * Only a null parentFieldId means not nested; an empty string still counts as nested.
     */
    public boolean isNested(){
        return parentFieldId != null;
    }

    /**
     * The state array order [this, value, join point] must match the casts in
     * SetFieldIdClosure.run, or run fails with a ClassCastException.
     */
    public void setFieldId(String fieldId){
        try {
            JoinPoint point = Factory.makeJP(setFieldIdPoint, this, this, fieldId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, fieldId, point};
            advice.sanitizeHtml(new SetFieldIdClosure(state).linkClosureAndJoinPoint(69648), fieldId);
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked ones included, leaves this setter unchanged
            // and unwrapped, even though the setter declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Same flow as setFieldId; defaultValue changes only when SetDefaultValueClosure runs.
     */
    public void setDefaultValue(String defaultValue){
        try {
            JoinPoint point = Factory.makeJP(setDefaultValuePoint, this, this, defaultValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, defaultValue, point};
            advice.sanitizeHtml(new SetDefaultValueClosure(state).linkClosureAndJoinPoint(69648), defaultValue);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same flow as setFieldId; because isNested reads parentFieldId, a nested state set here
     * depends on the advice running the closure.
     */
    public void setParentFieldId(String parentFieldId){
        try {
            JoinPoint point = Factory.makeJP(setParentFieldIdPoint, this, this, parentFieldId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, parentFieldId, point};
            advice.sanitizeHtml(new SetParentFieldIdClosure(state).linkClosureAndJoinPoint(69648), parentFieldId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same flow as setFieldId; defaultFieldName changes only when SetDefaultFieldNameClosure runs.
     */
    public void setDefaultFieldName(String defaultFieldName){
        try {
            JoinPoint point = Factory.makeJP(setDefaultFieldNamePoint, this, this, defaultFieldName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, defaultFieldName, point};
            advice.sanitizeHtml(new SetDefaultFieldNameClosure(state).linkClosureAndJoinPoint(69648), defaultFieldName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same flow as setFieldId; targetParentFieldId changes only when SetTargetParentFieldIdClosure
     * runs.
     */
    public void setTargetParentFieldId(String targetParentFieldId) {
        try {
            JoinPoint point = Factory.makeJP(setTargetParentFieldIdPoint, this, this, targetParentFieldId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, targetParentFieldId, point};
            advice.sanitizeHtml(new SetTargetParentFieldIdClosure(state).linkClosureAndJoinPoint(69648),
                    targetParentFieldId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Package-private and static so that the closure classes in this package can perform the
     * assignment; the join point argument is accepted but unused.
     */
    static final void setFieldIdBody(Field field, String fieldId, JoinPoint point) {
        field.fieldId = fieldId;
    }

    static final void setDefaultValueBody(Field field, String defaultValue, JoinPoint point) {
        field.defaultValue = defaultValue;
    }

    static final void setParentFieldIdBody(Field field, String parentFieldId, JoinPoint point) {
        field.parentFieldId = parentFieldId;
    }

    static final void setDefaultFieldNameBody(Field field, String defaultFieldName, JoinPoint point) {
        field.defaultFieldName = defaultFieldName;
    }

    static final void setTargetParentFieldIdBody(Field field, String targetParentFieldId, JoinPoint point) {
        field.targetParentFieldId = targetParentFieldId;
    }

    /**
     * Creates one method-execution StaticPart for each sanitized setter; each signature names the
     * method, its declaring class and its single String parameter with a void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("Field.java", Field.class);
        setFieldIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFieldId", "com.lorvoto.shared.modules.integration.fields.Field",
                "java.lang.String", "fieldId", "", "void"), 71);
        setDefaultValuePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultValue", "com.lorvoto.shared.modules.integration.fields.Field",
                "java.lang.String", "defaultValue", "", "void"), 87);
        setParentFieldIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentFieldId", "com.lorvoto.shared.modules.integration.fields.Field",
                "java.lang.String", "parentFieldId", "", "void"), 111);
        setDefaultFieldNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultFieldName", "com.lorvoto.shared.modules.integration.fields.Field",
                "java.lang.String", "defaultFieldName", "", "void"), 127);
        setTargetParentFieldIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTargetParentFieldId", "com.lorvoto.shared.modules.integration.fields.Field",
                "java.lang.String", "targetParentFieldId", "", "void"), 155);
    }

    // Rethrows any throwable from the advice unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the cast is erased, so the
        // original throwable propagates without the compiler demanding a throws clause; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
