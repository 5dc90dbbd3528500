/*
 * Calls runEventRules_aroundBody66 with a primitive long unboxed from slot 1, then returns null
 * because that body yields nothing.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedRuleService$AjcClosure67 extends AroundClosure {

    public SharedRuleService$AjcClosure67(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        SharedRuleService target = (SharedRuleService) state[0];
        // Conversions.longValue turns the stored boxed number back into the primitive the body
        // expects.
        long data = Conversions.longValue(state[1]);
        JoinPoint joinPoint = (JoinPoint) state[2];

        SharedRuleService.runEventRules_aroundBody66(target, data, joinPoint);
        return null;
    }
}
