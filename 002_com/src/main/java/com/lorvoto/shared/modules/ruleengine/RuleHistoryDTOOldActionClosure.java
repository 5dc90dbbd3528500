/*
 * Closure that sanitizeHtml runs for setOldAction; run unpacks the instance, value and join point
 * from state and stores the value through setOldActionBody.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RuleHistoryDTOOldActionClosure extends AroundClosure {
    public RuleHistoryDTOOldActionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RuleHistoryDTO.setOldActionBody((RuleHistoryDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
