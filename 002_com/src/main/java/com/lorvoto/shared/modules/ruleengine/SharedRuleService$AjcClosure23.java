/*
 * Unpacks a receiver, two Long ids and a join point from the captured state and passes them, in
 * that slot order, to updateRuleConfigId_aroundBody22.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure23 extends AroundClosure {

    public SharedRuleService$AjcClosure23(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        SharedRuleService target = (SharedRuleService) state[0];
        Long ruleId = (Long) state[1];
        Long oldSegmentationId = (Long) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];

        SharedRuleService.updateRuleConfigId_aroundBody22(target, ruleId, oldSegmentationId, joinPoint);
        // Null is returned because the called body yields no value.
        return null;
    }
}
