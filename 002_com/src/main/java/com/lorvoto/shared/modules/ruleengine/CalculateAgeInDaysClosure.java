package com.lorvoto.shared.modules.ruleengine;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs the woven body of RuleValidationService.calculateAgeInDays
 * and boxes the long result.
 */
public class CalculateAgeInDaysClosure extends AroundClosure {

    public CalculateAgeInDaysClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State holds service, date and join point; the long day count is boxed with
        // Conversions.longObject because run returns Object.
        return Conversions.longObject(RuleValidationService.calculateAgeInDays_aroundBody8((RuleValidationService) state[0], (Date) state[1], (JoinPoint) state[2]));
    }
}
