/*
 * Hands a captured list of rule action handlers, with the receiver and join point, to
 * setRuleActionHandlers_aroundBody72 and returns null because the body returns nothing.
 */
package com.lorvoto.shared.modules.ruleengine;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure73 extends AroundClosure { 
    public SharedRuleService$AjcClosure73(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        // The raw list is passed on without element checks.
        List ruleActionHandlers = (List) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        SharedRuleService.setRuleActionHandlers_aroundBody72(target, ruleActionHandlers, joinPoint);
        return null;
    }
}
