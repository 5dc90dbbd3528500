/*
 * Asks skipEventRulesForMatter_aroundBody68 for a decision about the captured event queue DTO and
 * returns the primitive boolean answer boxed through Conversions.booleanObject.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.event.EventQueueDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedRuleService$AjcClosure69 extends AroundClosure {
    public SharedRuleService$AjcClosure69(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SharedRuleService target = (SharedRuleService) state[0];
        EventQueueDTO eventQueueDTO = (EventQueueDTO) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        // Boxing is needed because AroundClosure.run returns Object.
        return Conversions.booleanObject(SharedRuleService.skipEventRulesForMatter_aroundBody68(target, eventQueueDTO, joinPoint));
    }
}
