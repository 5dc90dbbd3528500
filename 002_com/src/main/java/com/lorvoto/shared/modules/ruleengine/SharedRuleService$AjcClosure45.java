/*
 * Has the same four-slot layout as SharedRuleService$AjcClosure43 but routes the values to
 * getRulesForEngine_aroundBody44 and returns that body's result.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure45 extends AroundClosure { 
    public SharedRuleService$AjcClosure45(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        PublishState publishState = (PublishState) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        // Slot 0 must be a SharedRuleService, because the body is static and receives its instance
        // explicitly as the first argument.
        return SharedRuleService.getRulesForEngine_aroundBody44(target, securityContext, publishState, joinPoint);
    }
}
