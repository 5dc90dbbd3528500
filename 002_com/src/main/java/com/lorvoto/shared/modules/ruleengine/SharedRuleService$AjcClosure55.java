/*
 * Invokes hasEventBasedRule_aroundBody54, which takes a primitive tenant id and returns a
 * primitive boolean, so values are converted between boxed and primitive forms on the way in and
 * out.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.event.EventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedRuleService$AjcClosure55 extends AroundClosure { 
    public SharedRuleService$AjcClosure55(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        // Conversions.longValue unboxes the stored number, because the state array can only hold
        // objects.
        long tenantId = Conversions.longValue(state[1]);
        EventType eventType = (EventType) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        // booleanObject boxes the primitive result, since run must return an Object.
        return Conversions.booleanObject(SharedRuleService.hasEventBasedRule_aroundBody54(target, tenantId, eventType, joinPoint));
    }
}
