/*
 * Sends the receiver, a custom field DTO and the join point from the captured state into
 * getConditionOperators_aroundBody34 and returns its result.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.CustomFieldDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure35 extends AroundClosure {

    public SharedRuleService$AjcClosure35(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        CustomFieldDTO fieldDTO = (CustomFieldDTO) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // This body takes a CustomFieldDTO, where SharedRuleService$AjcClosure33 passes a
        // RuleConditionType.
        return SharedRuleService.getConditionOperators_aroundBody34(target, fieldDTO, joinPoint);
    }
}
