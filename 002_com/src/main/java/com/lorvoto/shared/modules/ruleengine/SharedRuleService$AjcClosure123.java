/*
 * Resumes SharedRuleService.createUIRule_aroundBody122 for around advice. Unlike the createUIRule
 * variant that uses proceed arguments, every argument here comes from state, the service included.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure123 extends AroundClosure {
    public SharedRuleService$AjcClosure123(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is passed back unchanged.
        return SharedRuleService.createUIRule_aroundBody122((SharedRuleService)state[0], (SecurityContext)state[1], (RuleDTO)state[2], (JoinPoint)state[3]);
    }
}
