/*
 * Passes the receiver, a rule id and the join point from the captured state to
 * getRuleClientId_aroundBody52 and returns that body's result.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure53 extends AroundClosure { 
    public SharedRuleService$AjcClosure53(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        // A null id in slot 1 is passed on as is.
        Long ruleId = (Long) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return SharedRuleService.getRuleClientId_aroundBody52(target, ruleId, joinPoint);
    }
}
