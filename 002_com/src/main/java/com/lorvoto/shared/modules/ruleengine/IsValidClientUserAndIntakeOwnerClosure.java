/*
 * Lets around advice proceed into isValidClientUserAndIntakeOwner with the service, security
 * context and list captured at the join point, returning a Boolean so the advice can handle it as
 * an Object.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs the woven body of RuleValidationService.isValidClientUserAndIntakeOwner
 * and boxes the boolean result.
 */
public class IsValidClientUserAndIntakeOwnerClosure extends AroundClosure {

    public IsValidClientUserAndIntakeOwnerClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The List is cast raw; the state order must match the array given to the constructor:
        // service, context, list, JoinPoint.
        return Conversions.booleanObject(RuleValidationService.isValidClientUserAndIntakeOwner_aroundBody4((RuleValidationService) state[0], (SecurityContext) state[1], (List) state[2], (JoinPoint) state[3]));
    }
}
