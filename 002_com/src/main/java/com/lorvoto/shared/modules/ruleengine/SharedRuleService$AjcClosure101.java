/*
 * Resumes SharedRuleService.getRuleConfigDTO_aroundBody100 for around advice. The call's arguments
 * are rebuilt from the state array: slot 0 is the service, slot 1 the SecurityContext and slot 2
 * the JoinPoint.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure101 extends AroundClosure {
    public SharedRuleService$AjcClosure101(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result goes straight back to the caller of run.
        return SharedRuleService.getRuleConfigDTO_aroundBody100((SharedRuleService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]);
    }
}
