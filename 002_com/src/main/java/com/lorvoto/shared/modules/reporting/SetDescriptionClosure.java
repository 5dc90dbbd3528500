/*
 * Lets SanitizeHtmlAdvice proceed with setDescription: run takes the DTO and value from state and
 * assigns them through setDescriptionBody.
 */
package com.lorvoto.shared.modules.reporting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDescriptionClosure extends AroundClosure {
    public SetDescriptionClosure(Object[] state) {
        super(state);
    }

    /**
     * Returns null because the intercepted setter is void; the args array is ignored.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        com.lorvoto.shared.modules.reporting.CustomReportDTO.setDescriptionBody((com.lorvoto.shared.modules.reporting.CustomReportDTO) state[0], (java.lang.String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
