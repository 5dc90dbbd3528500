/*
 * Lets an around advice proceed into getDataclassesForEventRules_aroundBody26, which needs only
 * the receiver in slot 0 and the join point in slot 1.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure27 extends AroundClosure {
    public SharedRuleService$AjcClosure27(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Reads the inherited state array through a local variable of the same name.
        Object[] state = super.state;
        SharedRuleService target = (SharedRuleService) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];

        return SharedRuleService.getDataclassesForEventRules_aroundBody26(target, joinPoint);
    }
}
