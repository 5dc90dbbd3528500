/*
 * Runs intakeEventRulesExist_aroundBody56 with the receiver, a boxed tenant id and the join point,
 * and boxes its boolean result for the Object return of run.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedRuleService$AjcClosure57 extends AroundClosure {

    public SharedRuleService$AjcClosure57(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        SharedRuleService target = (SharedRuleService) state[0];
        // Unlike the hasEventBasedRule closure, the tenant id stays a boxed Long here.
        Long tenantId = (Long) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        return Conversions.booleanObject(SharedRuleService.intakeEventRulesExist_aroundBody56(target, tenantId, joinPoint));
    }
}
