/*
 * Resumes SharedRuleService.getEventTypeForUIRules_aroundBody106 for around advice. The service
 * comes from state slot 0 and the JoinPoint from slot 1, and the body's result is returned as is.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure107 extends AroundClosure {
    public SharedRuleService$AjcClosure107(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedRuleService.getEventTypeForUIRules_aroundBody106((SharedRuleService)state[0], (JoinPoint)state[1]);
    }
}
