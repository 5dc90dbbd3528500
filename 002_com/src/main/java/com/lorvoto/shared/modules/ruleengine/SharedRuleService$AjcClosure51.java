/*
 * Calls getRule_aroundBody50 with just the receiver, security context, rule id and join point, the
 * fewest inputs of the getRule closures here, and returns its result.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure51 extends AroundClosure {
    public SharedRuleService$AjcClosure51(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        Long ruleId = (Long) state[2];
        // The join point sits last, in slot 3, after the call arguments.
        JoinPoint joinPoint = (JoinPoint) state[3];
        return SharedRuleService.getRule_aroundBody50(target, securityContext, ruleId, joinPoint);
    }
}
