/*
 * Lets around advice proceed into validateCachedEngine, passing back the service, engine, int,
 * Long, String and JoinPoint captured at the join point.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs the woven body of RuleValidationService.validateCachedEngine.
 */
public class ValidateCachedEngineClosure extends AroundClosure {

    public ValidateCachedEngineClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The int argument is stored boxed in state[2], so Conversions.intValue turns it back into
        // an int before the call.
        return RuleValidationService.validateCachedEngine_aroundBody6((RuleValidationService) state[0], (RuleEngine) state[1], Conversions.intValue(state[2]), (Long) state[3], (String) state[4], (JoinPoint) state[5]);
    }
}
