/*
 * Calls getEvents_aroundBody28 with the receiver, data class, data id and join point held in slots
 * 0 to 3 of the state given to the constructor, and returns its result unchanged.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure29 extends AroundClosure {
    public SharedRuleService$AjcClosure29(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        DataClass dataClass = (DataClass) state[1];
        Long dataId = (Long) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        return SharedRuleService.getEvents_aroundBody28(target, dataClass, dataId, joinPoint);
    }
}
