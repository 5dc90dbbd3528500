/*
 * Lets around advice on createDuplicateRuleError proceed into the method's own body, using the
 * values captured when the closure is built.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the woven body of RuleValidationService.createDuplicateRuleError.
 */
public class CreateDuplicateRuleErrorClosure extends AroundClosure {

    public CreateDuplicateRuleErrorClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The state order is fixed, with the service first and the JoinPoint second; the args
        // passed to run are not read.
        return RuleValidationService.createDuplicateRuleError_aroundBody2((RuleValidationService) state[0], (JoinPoint) state[1]);
    }
}
