/*
 * Carries six captured values for updateRule_aroundBody2: receiver, security context, new rule
 * DTO, history event, previous rule DTO and join point, in that slot order, and returns the body's
 * result.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure3 extends AroundClosure { 
    public SharedRuleService$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Each slot is cast to a fixed type, so a state array built in another order fails here
        // with a ClassCastException.
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        RuleDTO newRuleDTO = (RuleDTO) state[2];
        RuleHistoryEvent historyEvent = (RuleHistoryEvent) state[3];
        RuleDTO previousRuleDTO = (RuleDTO) state[4];
        JoinPoint joinPoint = (JoinPoint) state[5];
        return SharedRuleService.updateRule_aroundBody2(target, securityContext, newRuleDTO, historyEvent, previousRuleDTO, joinPoint);
    }
}
