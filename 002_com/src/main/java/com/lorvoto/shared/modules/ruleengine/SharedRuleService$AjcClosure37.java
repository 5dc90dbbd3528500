/*
 * Runs getUIFieldConditionOperators_aroundBody36 with three captured values: the receiver in slot
 * 0, a custom field DTO in slot 1 and the join point in slot 2.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.CustomFieldDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure37 extends AroundClosure {
     public SharedRuleService$AjcClosure37(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        CustomFieldDTO fieldDTO = (CustomFieldDTO) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // The result is returned as the Object that AroundClosure.run requires.
        return SharedRuleService.getUIFieldConditionOperators_aroundBody36(target, fieldDTO, joinPoint);
    }
}
