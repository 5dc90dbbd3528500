/*
 * Resumes SharedRuleService.publishUIRules_aroundBody12 for around advice. The SecurityContext,
 * List and JoinPoint come from state slots 1 to 3.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure13 extends AroundClosure {
    public SharedRuleService$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Index 0 of the run arguments must hold a SharedRuleService; any other type there throws
        // ClassCastException before the body runs.
        Object[] state = this.state;
        // the target instance is taken from the proceed arguments
        SharedRuleService.publishUIRules_aroundBody12((SharedRuleService)args[0], (SecurityContext)state[1], (List)state[2], (JoinPoint)state[3]);
        // Null is returned because the body yields no value.
        return null;
    }
}
