/*
 * Unpacks the receiver, security context, publish state and join point, calls
 * getBatchRulesForEngine_aroundBody42, and returns its result to the advice that invoked proceed.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure43 extends AroundClosure { 
    public SharedRuleService$AjcClosure43(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        PublishState publishState = (PublishState) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        return SharedRuleService.getBatchRulesForEngine_aroundBody42(target, securityContext, publishState, joinPoint);
    }
}
