/*
 * Sends the captured receiver, a list of rule section loaders and the join point to
 * setRuleContextLoaders_aroundBody76, returning null because that body has no result.
 */
package com.lorvoto.shared.modules.ruleengine;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure77 extends AroundClosure { 
    public SharedRuleService$AjcClosure77(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        // Slot 1 is the only call argument, and slot 2 holds the join point.
        List ruleSectionLoaders = (List) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        SharedRuleService.setRuleContextLoaders_aroundBody76(target, ruleSectionLoaders, joinPoint);
        return null;
    }
}
