/*
 * Lets around advice proceed into validateRule for the captured service, security context and
 * RuleDTO, returning whatever that body returns.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the woven body of RuleValidationService.validateRule.
 */
public class ValidateRuleClosure extends AroundClosure {

    public ValidateRuleClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The state layout is fixed: service, SecurityContext, RuleDTO, JoinPoint; run's own args
        // are unused.
        return RuleValidationService.validateRule_aroundBody0((RuleValidationService) state[0], (SecurityContext) state[1], (RuleDTO) state[2], (JoinPoint) state[3]);
    }
}
