/*
 * Holds a set of custom configuration values (category, descriptions, id and an override flag) as
 * a serializable object whose String setters are routed through the HTML sanitizing advice. Each
 * such setter builds a join point from a static part prepared in the static initializer. It wraps
 * its own arguments in a matching closure from this package and hands both to the advice. The
 * field is then written by the static Body method only when the advice proceeds into that closure.
 * The boolean setter and all getters touch their fields directly.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class StampedMatterConfigDTO implements Serializable {
    /**
     * There is one static part per routed setter, naming that setter's signature. Each is null
     * until initStaticParts runs, and the setters pass it to makeJP.
     */
    private static JoinPoint.StaticPart setCustomConfigCategoryPart;
    private static JoinPoint.StaticPart setCustomConfigDescriptionPart;
    private static JoinPoint.StaticPart setCustomConfigOptionDescriptionPart;
    private static JoinPoint.StaticPart setCustomConfigIdPart;

    static {
        // Runs at class initialization, so the static parts exist before any instance can build a
        // join point.
        initStaticParts();
    }

    private String customConfigCategory;
    public String getCustomConfigCategory() {
        return customConfigCategory;
    }
    // The String setters pass their value through the HTML sanitizing advice before it is stored.
    public void setCustomConfigCategory(String customConfigCategory) {
        try {
            // The join point records this instance as both this and target, and the incoming value
            // as its single argument.
            JoinPoint joinPoint = Factory.makeJP(setCustomConfigCategoryPart, this, this, customConfigCategory);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure captures the instance, the value and the join point in that order. Its
            // run method reads them back by position, so this array layout must stay in step with
            // it.
            AroundClosure closure = new StampedMatterConfigDTOCategoryClosure(
                    new Object[] {this, customConfigCategory, joinPoint});
            // The setter never assigns the field itself. customConfigCategory changes only if the
            // advice proceeds, which reaches setCustomConfigCategoryBody through the closure.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), customConfigCategory);
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, leaves the setter unwrapped.
            throw rethrow(thrown);
        }
    }

    private String customConfigDescription;
    public String getCustomConfigDescription() {
        return customConfigDescription;
    }
    /**
     * Same routing as setCustomConfigCategory, with the description static part and the
     * Description closure.
     */
    public void setCustomConfigDescription(String customConfigDescription) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setCustomConfigDescriptionPart, this, this, customConfigDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new StampedMatterConfigDTODescriptionClosure(
                    new Object[] {this, customConfigDescription, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), customConfigDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private String customConfigOptionDescription;
    public String getCustomConfigOptionDescription() {
        return customConfigOptionDescription;
    }
    /**
     * Same routing as setCustomConfigCategory, with the option description static part and its
     * closure.
     */
    public void setCustomConfigOptionDescription(String customConfigOptionDescription) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setCustomConfigOptionDescriptionPart, this, this,
                    customConfigOptionDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new StampedMatterConfigDTOOptionDescriptionClosure(
                    new Object[] {this, customConfigOptionDescription, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), customConfigOptionDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private String customConfigId;
    public String getCustomConfigId() {
        return customConfigId;
    }
    /**
     * Same routing as setCustomConfigCategory, with the id static part and the Id closure.
     */
    public void setCustomConfigId(String customConfigId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setCustomConfigIdPart, this, this, customConfigId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new StampedMatterConfigDTOIdClosure(
                    new Object[] {this, customConfigId, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), customConfigId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private boolean isOverridingMatterLevelConfig;
    public boolean isOverridingMatterLevelConfig() {
        return isOverridingMatterLevelConfig;
    }
    /**
     * Stored directly, with no advice, unlike the String fields.
     */
    public void setOverridingMatterLevelConfig(boolean overridingMatterLevelConfig) {    isOverridingMatterLevelConfig = overridingMatterLevelConfig;  }

    /**
     * Called from the Category closure's run. It is the only place customConfigCategory is
     * assigned, and it does not read joinPoint.
     */
    static final void setCustomConfigCategoryBody(StampedMatterConfigDTO dto, String customConfigCategory,
            JoinPoint joinPoint) {
        dto.customConfigCategory = customConfigCategory;
    }

    /**
     * Called from the Description closure's run. It is the only assignment of
     * customConfigDescription.
     */
    static final void setCustomConfigDescriptionBody(StampedMatterConfigDTO dto, String customConfigDescription,
            JoinPoint joinPoint) {
        dto.customConfigDescription = customConfigDescription;
    }

    /**
     * Called from the OptionDescription closure's run. It is the only assignment of
     * customConfigOptionDescription.
     */
    static final void setCustomConfigOptionDescriptionBody(StampedMatterConfigDTO dto,
            String customConfigOptionDescription, JoinPoint joinPoint) {
        dto.customConfigOptionDescription = customConfigOptionDescription;
    }

    /**
     * Called from the Id closure's run. It is the only assignment of customConfigId.
     */
    static final void setCustomConfigIdBody(StampedMatterConfigDTO dto, String customConfigId, JoinPoint joinPoint) {
        dto.customConfigId = customConfigId;
    }

    /**
     * Describes the execution of each String setter by its name, declaring class, parameter type
     * and name, and void return. A part must name its own setter, because the join point built
     * from it is what the advice sees for that call.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("StampedMatterConfigDTO.java", StampedMatterConfigDTO.class);
        setCustomConfigCategoryPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCustomConfigCategory",
                "com.lorvoto.shared.modules.matters.dto.StampedMatterConfigDTO", "java.lang.String",
                "customConfigCategory", "", "void"), 17);
        setCustomConfigDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCustomConfigDescription",
                "com.lorvoto.shared.modules.matters.dto.StampedMatterConfigDTO", "java.lang.String",
                "customConfigDescription", "", "void"), 25);
        setCustomConfigOptionDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCustomConfigOptionDescription",
                "com.lorvoto.shared.modules.matters.dto.StampedMatterConfigDTO", "java.lang.String",
                "customConfigOptionDescription", "", "void"), 33);
        setCustomConfigIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCustomConfigId",
                "com.lorvoto.shared.modules.matters.dto.StampedMatterConfigDTO", "java.lang.String", "customConfigId", "",
                "void"), 41);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets a
        // checked exception escape. No value is ever returned; the return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
