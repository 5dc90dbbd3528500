/*
 * Resumes SharedRuleService.createRuleWithHistory_aroundBody116 for around advice, casting the
 * state slots back to the service, SecurityContext, RuleDTO and JoinPoint.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure117 extends AroundClosure {
    public SharedRuleService$AjcClosure117(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever the body returns, null included, is handed back to the advice unchanged.
        return SharedRuleService.createRuleWithHistory_aroundBody116((SharedRuleService)state[0], (SecurityContext)state[1], (RuleDTO)state[2], (JoinPoint)state[3]);
    }
}
