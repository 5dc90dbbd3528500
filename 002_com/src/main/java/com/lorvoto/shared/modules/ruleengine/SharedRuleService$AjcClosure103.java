/*
 * Resumes SharedRuleService.getMatterStatusList_aroundBody102 for around advice. State slot 0 is
 * cast to the service and slot 1 to the JoinPoint, and the body's result is returned unchanged.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure103 extends AroundClosure {
    public SharedRuleService$AjcClosure103(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedRuleService.getMatterStatusList_aroundBody102((SharedRuleService)state[0], (JoinPoint)state[1]);
    }
}
