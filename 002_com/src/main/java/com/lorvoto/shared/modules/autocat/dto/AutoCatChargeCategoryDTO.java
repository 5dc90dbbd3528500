/*
 * Carries one charge categorization rule: a charge id, two regular expression ids, a category
 * value and two expression strings. The three string setters do not assign directly. Each builds a
 * join point and a closure and hands them to SanitizeHtmlAdvice, and the field is set only when
 * that advice runs the closure, which calls the matching apply method. The id getters and setters
 * are plain field access. The static parts are created once at class load and identify each string
 * setter to the advice.
 */
package com.lorvoto.shared.modules.autocat.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AutoCatChargeCategoryDTO {

    //############################################################
    //# 0. VARIABLES
    //############################################################

    private Long chargeId;
    private Long regularExpressionId;
    private Long exceptionRegularExpressionId;
    private String categoryValue;

    private String reducedRegularExpression;

    private String originalRegularExpression;

    // Join point metadata used by the HTML sanitizing advice
    private static JoinPoint.StaticPart setCategoryValuePart;
    private static JoinPoint.StaticPart setReducedRegularExpressionPart;
    private static JoinPoint.StaticPart setOriginalRegularExpressionPart;

    static {
        // The three parts share one Factory and differ only in the setter name and parameter name
        // they describe.
        Factory factory = new Factory("AutoCatChargeCategoryDTO.java", AutoCatChargeCategoryDTO.class);
        setCategoryValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCategoryValue",
                "com.lorvoto.shared.modules.autocat.dto.AutoCatChargeCategoryDTO", "java.lang.String", "categoryValue", "",
                "void"), 56);
        setReducedRegularExpressionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReducedRegularExpression",
                "com.lorvoto.shared.modules.autocat.dto.AutoCatChargeCategoryDTO", "java.lang.String",
                "reducedRegularExpression", "", "void"), 64);
        setOriginalRegularExpressionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOriginalRegularExpression",
                "com.lorvoto.shared.modules.autocat.dto.AutoCatChargeCategoryDTO", "java.lang.String",
                "originalRegularExpression", "", "void"), 72);
    }


    //############################################################
    //# 2. INITIALIZATION
    //############################################################

    public AutoCatChargeCategoryDTO() {
        // Default constructor
    }


    public AutoCatChargeCategoryDTO(Long regularExpressionId, Long exceptionRegularExpressionId, String categoryValue) {

        // Leaves both expression strings null; those nulls still pass through their setters and so
        // through the sanitizing advice.
        this(regularExpressionId, exceptionRegularExpressionId, categoryValue, null, null);
    }

    public AutoCatChargeCategoryDTO(Long regularExpressionId, Long exceptionRegularExpressionId,
                                    String categoryValue, String reducedRegularExpression, String originalRegularExpression) {

        // Uses the setters rather than field writes, so the three string values go through the
        // sanitizing advice at construction too. chargeId is not set here and stays null.
        this.setRegularExpressionId(regularExpressionId);
        this.setExceptionRegularExpressionId(exceptionRegularExpressionId);
        this.setCategoryValue(categoryValue);
        this.setReducedRegularExpression(reducedRegularExpression);
        this.setOriginalRegularExpression(originalRegularExpression);
    }


    //############################################################
    //# 4. GETTERS AND SETTERS
    //############################################################


    public Long getChargeId() {
        return chargeId;
    }

    /**
     * Plain assignment with no advice, unlike the string setters.
     */
    public void setChargeId(Long chargeId) {
        this.chargeId = chargeId;
    }

    public Long getRegularExpressionId() {
        return regularExpressionId;
    }

    public void setRegularExpressionId(Long regularExpressionId) {
        this.regularExpressionId = regularExpressionId;
    }

    public Long getExceptionRegularExpressionId() {
        return exceptionRegularExpressionId;
    }

    public void setExceptionRegularExpressionId(Long exceptionRegularExpressionId) {
        this.exceptionRegularExpressionId = exceptionRegularExpressionId;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setCategoryValue(String categoryValue) {
        try {
            // Builds a join point with this DTO as both this and target and the new value as its
            // single argument.
            JoinPoint point = Factory.makeJP(setCategoryValuePart, this, this, categoryValue);
            // The order of the state array (DTO, value, join point) matches the indexes that
            // AutoCatChargeCategoryDTO$AjcClosure1 reads; the value the closure assigns is the one
            // at index 1.
            Object[] state = new Object[] { this, categoryValue, point };
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new AutoCatChargeCategoryDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648), categoryValue);
        } catch (Throwable thrown) {
            // Anything the advice throws is rethrown unchanged. If the advice returns without
            // running the closure, categoryValue keeps its previous value.
            throw rethrow(thrown);
        }
    }

    public String getReducedRegularExpression() {
        return reducedRegularExpression;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setReducedRegularExpression(String reducedRegularExpression) {
        try {
            JoinPoint point = Factory.makeJP(setReducedRegularExpressionPart, this, this, reducedRegularExpression);
            Object[] state = new Object[] { this, reducedRegularExpression, point };
            // Same pattern as setCategoryValue, with AutoCatChargeCategoryDTO$AjcClosure3
            // assigning reducedRegularExpression.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new AutoCatChargeCategoryDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648),
                    reducedRegularExpression);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getOriginalRegularExpression() {
        return originalRegularExpression;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setOriginalRegularExpression(String originalRegularExpression) {
        try {
            JoinPoint point = Factory.makeJP(setOriginalRegularExpressionPart, this, this, originalRegularExpression);
            Object[] state = new Object[] { this, originalRegularExpression, point };
            // Same pattern again, with AutoCatChargeCategoryDTO$AjcClosure5 assigning
            // originalRegularExpression.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new AutoCatChargeCategoryDTO$AjcClosure5(state).linkClosureAndJoinPoint(69648),
                    originalRegularExpression);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void applyCategoryValue(AutoCatChargeCategoryDTO dto, String categoryValue, JoinPoint point) {
        // Direct field write reached through the closure; calling it directly skips the sanitizing
        // advice.
        dto.categoryValue = categoryValue;
    }

    static final void applyReducedRegularExpression(AutoCatChargeCategoryDTO dto, String reducedRegularExpression,
            JoinPoint point) {
        dto.reducedRegularExpression = reducedRegularExpression;
    }

    static final void applyOriginalRegularExpression(AutoCatChargeCategoryDTO dto, String originalRegularExpression,
            JoinPoint point) {
        dto.originalRegularExpression = originalRegularExpression;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared return value is never produced; the generic cast lets checked throwables
        // leave the setters without a throws clause.
        throw (T) thrown;
    }

}
