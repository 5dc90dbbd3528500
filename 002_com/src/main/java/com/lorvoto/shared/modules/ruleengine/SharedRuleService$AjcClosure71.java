/*
 * Passes the receiver, security context, a rule action type and the join point to
 * getRuleActionParameters_aroundBody70, and returns what it returns to the advice that called
 * proceed.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure71 extends AroundClosure {
    public SharedRuleService$AjcClosure71(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        // Slot 2 must hold a RuleActionType, and any other type fails this cast before the body
        // runs.
        RuleActionType actionType = (RuleActionType) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        return SharedRuleService.getRuleActionParameters_aroundBody70(target, securityContext, actionType, joinPoint);
    }
}
