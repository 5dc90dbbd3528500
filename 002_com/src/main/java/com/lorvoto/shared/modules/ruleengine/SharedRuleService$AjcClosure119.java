/*
 * Resumes SharedRuleService.updateUIRuleWithHistory_aroundBody118 for around advice. State carries
 * five entries, which run reads back by position.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure119 extends AroundClosure {
    public SharedRuleService$AjcClosure119(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 holds the RuleHistoryEvent, between the RuleDTO and the JoinPoint; the body's
        // result is returned to the advice as is.
        return SharedRuleService.updateUIRuleWithHistory_aroundBody118((SharedRuleService)state[0], (SecurityContext)state[1], (RuleDTO)state[2], (RuleHistoryEvent)state[3], (JoinPoint)state[4]);
    }
}
