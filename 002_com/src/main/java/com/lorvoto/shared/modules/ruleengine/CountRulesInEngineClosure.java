package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs the woven body of RuleValidationService.countRulesInEngine
 * and boxes the int result.
 */
public class CountRulesInEngineClosure extends AroundClosure {

    public CountRulesInEngineClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State holds the service, engine and join point in that order; the int count is boxed
        // because run returns Object.
        return Conversions.intObject(RuleValidationService.countRulesInEngine_aroundBody10((RuleValidationService) state[0], (RuleEngine) state[1], (JoinPoint) state[2]));
    }
}
