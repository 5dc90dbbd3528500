/*
 * Lets around advice resume SharedRuleService.initialize_aroundBody0. The constructor's array is
 * kept as state, and run casts its first two slots back into the service and the JoinPoint.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure1 extends AroundClosure {
    public SharedRuleService$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedRuleService.initialize_aroundBody0((SharedRuleService)state[0], (JoinPoint)state[1]);
        // Null is returned because the body has no result.
        return null;
    }
}
