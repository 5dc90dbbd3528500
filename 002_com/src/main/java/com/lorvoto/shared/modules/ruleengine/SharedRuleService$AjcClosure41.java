/*
 * Runs getRules_aroundBody40 for an around advice, drawing the receiver, security context, data
 * class id, publish state and join point from the captured state in that order.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure41 extends AroundClosure {
    public SharedRuleService$AjcClosure41(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        // Kept as a boxed Long, so slot 2 may carry null through to the body without an unboxing
        // error.
        Long dataClassId = (Long) state[2];
        PublishState publishState = (PublishState) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        // The body's return value passes through unchanged.
        return SharedRuleService.getRules_aroundBody40(target, securityContext, dataClassId, publishState, joinPoint);
    }
}
