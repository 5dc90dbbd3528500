/*
 * Pairs a boxed id with a display label in a serializable object. setLabel does not assign
 * directly. It passes the value, a join point built from the static part set up in the static
 * initializer, and a SetLabelClosure over that state to SanitizeHtmlAdvice.sanitizeHtml. The
 * closure's run then writes the field through setLabelBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EntityEventOptionDTO implements Serializable {
     private Long id;
     private String label;
     private static JoinPoint.StaticPart setLabelStaticPart;

    static {
        initStaticParts();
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

    // The value is passed through the HTML sanitizing advice, which runs the closure to store it
    public void setLabel(String label) {
        try {
            JoinPoint point = Factory.makeJP(setLabelStaticPart, this, this, label);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            // SetLabelClosure.run casts slot 0 to EntityEventOptionDTO, slot 1 to String and slot
            // 2 to JoinPoint, so reordering these slots would cause a ClassCastException.
            state[0] = this;
            state[1] = label;
            state[2] = point;
            advice.sanitizeHtml(new SetLabelClosure(state).linkClosureAndJoinPoint(69648), label);
        } catch (Throwable thrown) {
            // Any throwable from the advice is rethrown as it is, including checked ones.
            throw rethrow(thrown);
        }
    }

    /**
     * This is reached from SetLabelClosure.run and stores the value captured in the state array.
     */
    static final void setLabelBody(EntityEventOptionDTO target, String label, JoinPoint point) {
        target.label = label;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EntityEventOptionDTO.java", EntityEventOptionDTO.class);
        // This is assigned once during class initialization, before any setLabel call can read it.
        setLabelStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLabel", "com.lorvoto.shared.modules.common.entity.dto.EntityEventOptionDTO",
                "java.lang.String", "label", "", "void"), 28);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
