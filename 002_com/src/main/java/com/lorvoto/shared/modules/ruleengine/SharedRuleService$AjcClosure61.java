/*
 * Calls addCustomSections_aroundBody60 with a receiver, a rule context and a list of custom
 * sections taken from the captured state, then returns null because that body has no result.
 */
package com.lorvoto.shared.modules.ruleengine;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure61 extends AroundClosure { 
    public SharedRuleService$AjcClosure61(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        RuleContext ruleContext = (RuleContext) state[1];
        // The list is raw, and its element type is left to the body.
        List customSections = (List) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        SharedRuleService.addCustomSections_aroundBody60(target, ruleContext, customSections, joinPoint);
        return null;
    }
}
