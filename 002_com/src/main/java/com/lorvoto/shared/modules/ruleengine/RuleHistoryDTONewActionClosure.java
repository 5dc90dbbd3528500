/*
 * Closure that sanitizeHtml runs for setNewAction; run unpacks the instance, value and join point
 * from state and stores the value through setNewActionBody.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RuleHistoryDTONewActionClosure extends AroundClosure {
    public RuleHistoryDTONewActionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RuleHistoryDTO.setNewActionBody((RuleHistoryDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
