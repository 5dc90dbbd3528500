/*
 * Resumes SharedRuleService.publishUIRules_aroundBody14 for around advice. All four arguments come
 * from state, the service included, and none from run's args.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure15 extends AroundClosure {
    public SharedRuleService$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedRuleService.publishUIRules_aroundBody14((SharedRuleService)state[0], (SecurityContext)state[1], (List)state[2], (JoinPoint)state[3]);
        // The body has no result, so the advice always receives null.
        return null;
    }
}
