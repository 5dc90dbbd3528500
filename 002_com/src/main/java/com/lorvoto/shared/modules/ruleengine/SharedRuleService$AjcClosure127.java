/*
 * Resumes SharedRuleService.updateUIRule_aroundBody126 for around advice. The service and every
 * other argument are read from state, and run's own args are ignored.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure127 extends AroundClosure {
    public SharedRuleService$AjcClosure127(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result goes back to the advice unchanged.
        return SharedRuleService.updateUIRule_aroundBody126((SharedRuleService)state[0], (SecurityContext)state[1], (RuleDTO)state[2], (JoinPoint)state[3]);
    }
}
