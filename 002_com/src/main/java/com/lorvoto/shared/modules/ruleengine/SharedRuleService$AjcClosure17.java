/*
 * Resumes SharedRuleService.deleteRule_aroundBody16 for around advice, casting state to the
 * service, SecurityContext, raw List and JoinPoint, in that order.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure17 extends AroundClosure {
    public SharedRuleService$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedRuleService.deleteRule_aroundBody16((SharedRuleService)state[0], (SecurityContext)state[1], (List)state[2], (JoinPoint)state[3]);
        // Null goes back because the body returns nothing; any exception from the body propagates
        // through run unchanged.
        return null;
    }
}
