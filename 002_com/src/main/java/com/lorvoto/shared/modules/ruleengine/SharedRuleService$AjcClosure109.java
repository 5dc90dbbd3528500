/*
 * Resumes SharedRuleService.hasUnpublishedRules_aroundBody108 for around advice, rebuilding the
 * service, the Long and the JoinPoint from state slots 0 to 2.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedRuleService$AjcClosure109 extends AroundClosure {
    public SharedRuleService$AjcClosure109(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the body's primitive boolean result, because run must
        // return an Object.
        return Conversions.booleanObject(SharedRuleService.hasUnpublishedRules_aroundBody108((SharedRuleService)state[0], (Long)state[1], (JoinPoint)state[2]));
    }
}
