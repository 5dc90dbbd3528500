/*
 * Passes five captured values to getActions_aroundBody38, namely the receiver, data class, event
 * type, a Long id and the join point, and returns whatever the body produces.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure39 extends AroundClosure { 
    public SharedRuleService$AjcClosure39(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        DataClass dataClass = (DataClass) state[1];
        EventType eventType = (EventType) state[2];
        // The id is cast as a boxed Long, so a null in slot 3 reaches the body as null instead of
        // failing an unboxing.
        Long id = (Long) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        return SharedRuleService.getActions_aroundBody38(target, dataClass, eventType, id, joinPoint);
    }
}
