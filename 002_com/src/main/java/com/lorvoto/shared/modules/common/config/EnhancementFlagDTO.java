/*
 * Flag record naming a feature, whether it is on, and a custom config id. Both string setters
 * route their argument through SanitizeHtmlAdvice. Each builds a join point from a static part
 * made in the static block and passes the advice a closure that captures the instance and the
 * argument; the field changes only when that closure runs. setActive is a plain assignment, and
 * active is false until set. Any throwable from the advice is passed on unchanged by rethrow.
 */
package com.lorvoto.shared.modules.common.config;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class EnhancementFlagDTO {
    private String  featureName;
    private boolean active;
    private String  customConfigId;
    /**
     * Built once when the class loads; each describes the execution of one of the two sanitized
     * setters.
     */
    private static JoinPoint.StaticPart setFeatureNamePoint;
    private static JoinPoint.StaticPart setCustomConfigIdPoint;

    static {
        Factory factory = new Factory("EnhancementFlagDTO.java", EnhancementFlagDTO.class);
        setFeatureNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeatureName", "com.lorvoto.shared.modules.common.config.EnhancementFlagDTO",
                        "java.lang.String", "featureName", "", "void"), 12);
        setCustomConfigIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCustomConfigId",
                        "com.lorvoto.shared.modules.common.config.EnhancementFlagDTO", "java.lang.String",
                        "customConfigId", "", "void"), 28);
    }

    public String getFeatureName() {
        return featureName;
    }

    // The value is passed through the HTML sanitizing advice, which then performs the assignment
    public void setFeatureName(String featureName) {
        try {
            // Captures this object and featureName as the call's context before the advice is
            // invoked.
            JoinPoint point = Factory.makeJP(setFeatureNamePoint, this, this, featureName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetFeatureNameClosure(new Object[] { this, featureName, point })
                            .linkClosureAndJoinPoint(69648), featureName);
        } catch (Throwable thrown) {
            // Lets checked throwables from the advice leave a method that has no throws clause.
            throw rethrow(thrown);
        }
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getCustomConfigId() {
        return customConfigId;
    }

    // The value is passed through the HTML sanitizing advice, which then performs the assignment
    public void setCustomConfigId(String customConfigId) {
        try {
            JoinPoint point = Factory.makeJP(setCustomConfigIdPoint, this, this, customConfigId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetCustomConfigIdClosure(new Object[] { this, customConfigId, point })
                            .linkClosureAndJoinPoint(69648), customConfigId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static class SetFeatureNameClosure extends AroundClosure {
        SetFeatureNameClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            // Only the captured state is used: state[0] is the target object and state[1] the
            // original argument.
            Object[] state = super.state;
            ((EnhancementFlagDTO) state[0]).featureName = (String) state[1];
            return null;
        }
    }

    private static class SetCustomConfigIdClosure extends AroundClosure {
        SetCustomConfigIdClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            // Stores state[1] into the customConfigId of state[0]; args is ignored.
            Object[] state = super.state;
            ((EnhancementFlagDTO) state[0]).customConfigId = (String) state[1];
            return null;
        }
    }
}
