/*
 * Resumes SharedRuleService.publishDeletedRules_aroundBody10 for around advice. State holds, in
 * order, the service, the SecurityContext, the List and the JoinPoint.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure11 extends AroundClosure {
    public SharedRuleService$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedRuleService.publishDeletedRules_aroundBody10((SharedRuleService)state[0], (SecurityContext)state[1], (List)state[2], (JoinPoint)state[3]);
        // The body returns nothing, so run always answers null to the advice.
        return null;
    }
}
