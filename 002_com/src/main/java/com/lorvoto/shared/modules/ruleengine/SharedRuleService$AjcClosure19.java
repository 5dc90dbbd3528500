/*
 * Resumes SharedRuleService.deleteUIRules_aroundBody18 for around advice. The SecurityContext,
 * List and JoinPoint are read from state slots 1 to 3, and state slot 0 is left unused.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure19 extends AroundClosure {
    public SharedRuleService$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // the target instance is taken from the proceed arguments
        SharedRuleService.deleteUIRules_aroundBody18((SharedRuleService)args[0], (SecurityContext)state[1], (List)state[2], (JoinPoint)state[3]);
        // Null is returned because the body has no result to pass back.
        return null;
    }
}
