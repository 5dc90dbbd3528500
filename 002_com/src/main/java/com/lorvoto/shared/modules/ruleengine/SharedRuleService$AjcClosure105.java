/*
 * Resumes SharedRuleService.getUIRules_aroundBody104 for around advice by casting five state slots
 * back into its arguments, in order.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure105 extends AroundClosure {
    public SharedRuleService$AjcClosure105(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots hold the service, SecurityContext, Long, PublishState and JoinPoint in that
        // order; an entry of another type in any slot fails here with ClassCastException.
        return SharedRuleService.getUIRules_aroundBody104((SharedRuleService)state[0], (SecurityContext)state[1], (Long)state[2], (PublishState)state[3], (JoinPoint)state[4]);
    }
}
