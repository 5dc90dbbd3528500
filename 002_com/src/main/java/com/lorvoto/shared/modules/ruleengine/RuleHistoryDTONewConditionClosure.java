/*
 * Closure that sanitizeHtml runs for setNewCondition; run unpacks the instance, value and join
 * point from state and stores the value through setNewConditionBody.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RuleHistoryDTONewConditionClosure extends AroundClosure {
    public RuleHistoryDTONewConditionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RuleHistoryDTO.setNewConditionBody((RuleHistoryDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
