/*
 * Carries a custom attribute option's id and label, and sends every label assignment through
 * SanitizeHtmlAdvice as around advice. The static initializer builds the join point description
 * before any setter call. setLabel packs the instance, the incoming label and the join point into
 * a SetLabelClosure. The label field is written only inside applyLabel, which that closure calls.
 */
package com.lorvoto.shared.modules.customattributes;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CustomAttributeOptionDTO implements Serializable {

    private Long id;
    private String label;
    private static JoinPoint.StaticPart setLabelStaticPart;

    static {
        initJoinPoints();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    // The label is assigned through the HTML sanitizing advice.
    public void setLabel(String label) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLabelStaticPart, this, this, label);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, label, joinPoint };
            // The advice receives both the closure and the raw label. If it never runs the
            // closure, the label stays unchanged.
            advice.sanitizeHtml(new SetLabelClosure(state).linkClosureAndJoinPoint(69648), label);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the field without sanitizing, so a direct call skips the advice.
     */
    static final void applyLabel(CustomAttributeOptionDTO target, String label, JoinPoint joinPoint) {
        target.label = label;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CustomAttributeOptionDTO.java", CustomAttributeOptionDTO.class);
        setLabelStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLabel",
                "com.lorvoto.shared.modules.customattributes.CustomAttributeOptionDTO", "java.lang.String", "label", "",
                "void"), 28);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
