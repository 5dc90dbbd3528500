/*
 * Pairs a boxed title id with a description in a serializable object that EntityDTO holds as its
 * entityTitle. setTitleDescription routes the value through SanitizeHtmlAdvice.sanitizeHtml. It
 * gives the advice a SetTitleDescriptionClosure holding the instance, the value and a join point
 * built from the static part prepared at class initialization. The closure's run stores the value
 * through setTitleDescriptionBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EntityTitleDTO implements Serializable {
    /**
     * A boxed Long, so it is null until setTitleDescription or setTitleId is called.
     */
    private Long titleId;
    private String titleDescription;
    private static JoinPoint.StaticPart setTitleDescriptionStaticPart;

    static {
        initStaticParts();
    }

    public Long getTitleId() {
        return titleId;
    }

    public void setTitleId(Long titleId) {
        this.titleId = titleId;
    }

    public String getTitleDescription() {
        return titleDescription;
    }

    // The value is passed through the HTML sanitizing advice, which runs the closure to store it
    public void setTitleDescription(String titleDescription) {
        try {
            // The join point names this instance as both the executing object and the target, with
            // the description as its single argument.
            JoinPoint point = Factory.makeJP(setTitleDescriptionStaticPart, this, this, titleDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            // The closure reads these three slots back by index, so their order has to match
            // SetTitleDescriptionClosure.run.
            state[0] = this;
            state[1] = titleDescription;
            state[2] = point;
            advice.sanitizeHtml(new SetTitleDescriptionClosure(state).linkClosureAndJoinPoint(69648),
                    titleDescription);
        } catch (Throwable thrown) {
            // rethrow always throws, so this statement only completes the catch block for Java's
            // rules.
            throw rethrow(thrown);
        }
    }

    /**
     * This performs the actual write for setTitleDescription; its join point parameter is ignored.
     */
    static final void setTitleDescriptionBody(EntityTitleDTO target, String titleDescription, JoinPoint point) {
        target.titleDescription = titleDescription;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EntityTitleDTO.java", EntityTitleDTO.class);
        // This static part describes setTitleDescription and is assigned once in the static
        // initializer before any setter runs.
        setTitleDescriptionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTitleDescription",
                "com.lorvoto.shared.modules.common.entity.dto.EntityTitleDTO", "java.lang.String", "titleDescription", "",
                "void"), 22);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
