/*
 * Lets around advice on getReason proceed into its own body on the captured EngineValidationResult
 * instance.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the woven body of EngineValidationResult.getReason.
 */
public class EngineValidationResultGetReasonClosure extends AroundClosure {

    public EngineValidationResultGetReasonClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The result object sits at state[0] and the JoinPoint at state[1]; the args given to run
        // are ignored.
        return RuleValidationService.EngineValidationResult.getReason_aroundBody2((RuleValidationService.EngineValidationResult) state[0], (JoinPoint) state[1]);
    }
}
