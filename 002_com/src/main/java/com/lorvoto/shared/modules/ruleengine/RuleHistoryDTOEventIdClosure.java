/*
 * Closure that sanitizeHtml runs for setEventId; run unpacks the instance, value and join point
 * from state and stores the value through setEventIdBody.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RuleHistoryDTOEventIdClosure extends AroundClosure {
    public RuleHistoryDTOEventIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RuleHistoryDTO.setEventIdBody((RuleHistoryDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
