/*
 * Holds the receiver, a rule condition type and the join point, then hands them to
 * getConditionOperators_aroundBody32 when run is invoked.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure33 extends AroundClosure {
    public SharedRuleService$AjcClosure33(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        RuleConditionType ruleConditionType = (RuleConditionType) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // Slot 1 holds a RuleConditionType here, where SharedRuleService$AjcClosure35 passes a
        // CustomFieldDTO to a different body.
        return SharedRuleService.getConditionOperators_aroundBody32(target, ruleConditionType, joinPoint);
    }
}
