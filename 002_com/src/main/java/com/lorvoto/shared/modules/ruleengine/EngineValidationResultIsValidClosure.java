package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs the woven body of EngineValidationResult.isValid
 * and boxes the boolean result.
 */
public class EngineValidationResultIsValidClosure extends AroundClosure {

    public EngineValidationResultIsValidClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 0 is the EngineValidationResult instance whose isValid is advised, not a service;
        // slot 1 is its join point. The boolean is boxed.
        return Conversions.booleanObject(RuleValidationService.EngineValidationResult.isValid_aroundBody0((RuleValidationService.EngineValidationResult) state[0], (JoinPoint) state[1]));
    }
}
