/*
 * Carries one custom attribute value together with the identifiers of its object, attribute,
 * option and group row. Lombok supplies the getters, and the setters for the numeric and boolean
 * fields. Each String setter written here builds an AspectJ join point and hands
 * SanitizeHtmlAdvice a closure along with the raw argument. When that closure runs, it calls the
 * matching static *Body method, which is where the field is actually assigned. getValue picks
 * between the long and short text by display type.
 */
package com.lorvoto.shared.modules.customattributes;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
public class CustomAttributeValueDTO implements Serializable {
    private String objectGuid;
    private Long objectId;
    private String longValue;
    private String shortValue;
    private String displayType;
    private Long ecaId;
    private String ecaGuid;
    private Long customAttributeValueId;
    private String customAttributeId;
    private Long ecaOptionId;
    private String ecaOptionGuid;
    private String ecaOptionLabel;
    private Long ecaGroupRowId;
    /**
     * Left unset, rowSequenceId reads as 0 and encrypted as false.
     */
    private int rowSequenceId;
    private boolean encrypted;

    // Join point descriptions for the setters whose values are run through the HTML sanitizer.
    private static JoinPoint.StaticPart setObjectGuidPart;
    private static JoinPoint.StaticPart setDisplayTypePart;
    private static JoinPoint.StaticPart setLongValuePart;
    private static JoinPoint.StaticPart setShortValuePart;
    private static JoinPoint.StaticPart setEcaGuidPart;
    private static JoinPoint.StaticPart setCustomAttributeIdPart;
    private static JoinPoint.StaticPart setEcaOptionGuidPart;
    private static JoinPoint.StaticPart setEcaOptionLabelPart;

    static {
        // Runs once at class initialisation, so every StaticPart is filled before any setter
        // passes one to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * The setter never assigns objectGuid itself. It packs this object, the raw argument and a
     * fresh join point into SetObjectGuidClosure and passes it with the argument to sanitizeHtml,
     * so the field changes only if the advice runs the closure. Anything thrown by the advice,
     * checked or not, leaves through rethrow unchanged.
     */
    public void setObjectGuid(String objectGuid) {
        try {
            // The array order (this, value, join point) is what the closure's run reads back as
            // state[0], state[1] and state[2]. Reordering it breaks the casts there.
            JoinPoint point = Factory.makeJP(setObjectGuidPart, this, this, objectGuid);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetObjectGuidClosure(new Object[] {this, objectGuid, point}).linkClosureAndJoinPoint(69648),
                    objectGuid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same pattern as setObjectGuid; the closure writes displayType through setDisplayTypeBody.
     */
    public void setDisplayType(String displayType) {
        try {
            JoinPoint point = Factory.makeJP(setDisplayTypePart, this, this, displayType);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetDisplayTypeClosure(new Object[] {this, displayType, point}).linkClosureAndJoinPoint(69648),
                    displayType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same pattern as setObjectGuid; the closure writes longValue through setLongValueBody.
     */
    public void setLongValue(String longValue) {
        try {
            JoinPoint point = Factory.makeJP(setLongValuePart, this, this, longValue);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetLongValueClosure(new Object[] {this, longValue, point}).linkClosureAndJoinPoint(69648),
                    longValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same pattern as setObjectGuid; the closure writes shortValue through setShortValueBody.
     */
    public void setShortValue(String shortValue) {
        try {
            JoinPoint point = Factory.makeJP(setShortValuePart, this, this, shortValue);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetShortValueClosure(new Object[] {this, shortValue, point}).linkClosureAndJoinPoint(69648),
                    shortValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Display types "T" and "C" read longValue; every other type, including a null displayType,
     * reads shortValue. For example, with longValue "abc" and shortValue "x", displayType "C"
     * returns "abc" and "D" returns "x". The comparison is case-sensitive, so "t" also yields "x".
     */
    public String getValue() {
        if ("T".equals(displayType) || "C".equals(displayType)) {
            return longValue;
        } else {
            return shortValue;
        }
    }

    /**
     * Same pattern as setObjectGuid; the closure writes ecaGuid through setEcaGuidBody.
     */
    public void setEcaGuid(String ecaGuid) {
        try {
            JoinPoint point = Factory.makeJP(setEcaGuidPart, this, this, ecaGuid);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetEcaGuidClosure(new Object[] {this, ecaGuid, point}).linkClosureAndJoinPoint(69648),
                    ecaGuid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same pattern as setObjectGuid; the closure writes customAttributeId through
     * setCustomAttributeIdBody.
     */
    public void setCustomAttributeId(String customAttributeId) {
        try {
            JoinPoint point = Factory.makeJP(setCustomAttributeIdPart, this, this, customAttributeId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetCustomAttributeIdClosure(new Object[] {this, customAttributeId, point})
                            .linkClosureAndJoinPoint(69648),
                    customAttributeId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same pattern as setObjectGuid; the closure writes ecaOptionGuid through
     * setEcaOptionGuidBody.
     */
    public void setEcaOptionGuid(String ecaOptionGuid) {
        try {
            JoinPoint point = Factory.makeJP(setEcaOptionGuidPart, this, this, ecaOptionGuid);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetEcaOptionGuidClosure(new Object[] {this, ecaOptionGuid, point})
                            .linkClosureAndJoinPoint(69648),
                    ecaOptionGuid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same pattern as setObjectGuid; the closure writes ecaOptionLabel through
     * setEcaOptionLabelBody.
     */
    public void setEcaOptionLabel(String ecaOptionLabel) {
        try {
            JoinPoint point = Factory.makeJP(setEcaOptionLabelPart, this, this, ecaOptionLabel);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetEcaOptionLabelClosure(new Object[] {this, ecaOptionLabel, point})
                            .linkClosureAndJoinPoint(69648),
                    ecaOptionLabel);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the field directly, doing no checking of its own. It is called from
     * SetObjectGuidClosure.run with the values captured by setObjectGuid. The *Body methods below
     * have the same shape, each for its own field.
     */
    static void setObjectGuidBody(CustomAttributeValueDTO dto, String objectGuid, JoinPoint point) {
        dto.objectGuid = objectGuid;
    }

    static void setDisplayTypeBody(CustomAttributeValueDTO dto, String displayType, JoinPoint point) {
        dto.displayType = displayType;
    }

    static void setLongValueBody(CustomAttributeValueDTO dto, String longValue, JoinPoint point) {
        dto.longValue = longValue;
    }

    static void setShortValueBody(CustomAttributeValueDTO dto, String shortValue, JoinPoint point) {
        dto.shortValue = shortValue;
    }

    static void setEcaGuidBody(CustomAttributeValueDTO dto, String ecaGuid, JoinPoint point) {
        dto.ecaGuid = ecaGuid;
    }

    static void setCustomAttributeIdBody(CustomAttributeValueDTO dto, String customAttributeId, JoinPoint point) {
        dto.customAttributeId = customAttributeId;
    }

    static void setEcaOptionGuidBody(CustomAttributeValueDTO dto, String ecaOptionGuid, JoinPoint point) {
        dto.ecaOptionGuid = ecaOptionGuid;
    }

    static void setEcaOptionLabelBody(CustomAttributeValueDTO dto, String ecaOptionLabel, JoinPoint point) {
        dto.ecaOptionLabel = ecaOptionLabel;
    }

    /**
     * Builds one method-execution description per setter listed in the static fields. Each names
     * the setter, its declaring class, its single String parameter and its void return. The
     * trailing numbers are passed to makeSJP as given. A renamed setter would leave its
     * description naming the old method.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CustomAttributeValueDTO.java", CustomAttributeValueDTO.class);
        setObjectGuidPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setObjectGuid",
                "com.lorvoto.shared.modules.customattributes.CustomAttributeValueDTO", "java.lang.String", "objectGuid",
                "", "void"), 27);
        setDisplayTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayType",
                "com.lorvoto.shared.modules.customattributes.CustomAttributeValueDTO", "java.lang.String", "displayType",
                "", "void"), 43);
        setLongValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLongValue",
                "com.lorvoto.shared.modules.customattributes.CustomAttributeValueDTO", "java.lang.String", "longValue", "",
                "void"), 51);
        setShortValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setShortValue",
                "com.lorvoto.shared.modules.customattributes.CustomAttributeValueDTO", "java.lang.String", "shortValue",
                "", "void"), 59);
        setEcaGuidPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEcaGuid",
                "com.lorvoto.shared.modules.customattributes.CustomAttributeValueDTO", "java.lang.String", "ecaGuid", "",
                "void"), 83);
        setCustomAttributeIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCustomAttributeId",
                "com.lorvoto.shared.modules.customattributes.CustomAttributeValueDTO", "java.lang.String",
                "customAttributeId", "", "void"), 91);
        setEcaOptionGuidPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEcaOptionGuid",
                "com.lorvoto.shared.modules.customattributes.CustomAttributeValueDTO", "java.lang.String", "ecaOptionGuid",
                "", "void"), 115);
        setEcaOptionLabelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEcaOptionLabel",
                "com.lorvoto.shared.modules.customattributes.CustomAttributeValueDTO", "java.lang.String",
                "ecaOptionLabel", "", "void"), 123);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that declares none, because T
        // is inferred as an unchecked type at each call site. The RuntimeException return type is
        // never produced; it exists only so callers can write throw rethrow(thrown).
        throw (T) thrown;
    }
}
