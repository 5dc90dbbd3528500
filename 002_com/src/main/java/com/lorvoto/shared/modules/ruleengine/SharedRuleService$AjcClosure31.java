/*
 * Runs getConditions_aroundBody30 for an around advice, taking the receiver, data class, event
 * type and join point from the state array and returning what the body returns.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure31 extends AroundClosure {
    public SharedRuleService$AjcClosure31(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        DataClass dataClass = (DataClass) state[1];
        EventType eventType = (EventType) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        return SharedRuleService.getConditions_aroundBody30(target, dataClass, eventType, joinPoint);
    }
}
