/*
 * Runs runRules_aroundBody62 on the receiver with a security context and a rule context from state
 * slots 1 and 2, passing the join point from slot 3 and returning the body's result.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure63 extends AroundClosure {
    public SharedRuleService$AjcClosure63(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        RuleContext context = (RuleContext) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        // Nothing is cached, so each run call executes the body again.
        return SharedRuleService.runRules_aroundBody62(target, securityContext, context, joinPoint);
    }
}
