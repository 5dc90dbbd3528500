/*
 * Closure that sanitizeHtml runs for setRuleName; run unpacks the instance, value and join point
 * from state and stores the value through setRuleNameBody.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RuleHistoryDTORuleNameClosure extends AroundClosure {
    public RuleHistoryDTORuleNameClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RuleHistoryDTO.setRuleNameBody((RuleHistoryDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
