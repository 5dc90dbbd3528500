/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * isMatterLimitReachedOnRelatedMatterBudget_aroundBody232.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure233 extends AroundClosure {
    public SharedMatterService$AjcClosure233(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean result is boxed with Conversions.booleanObject so the caller of
        // run receives an Object.
        return Conversions.booleanObject(SharedMatterService.isMatterLimitReachedOnRelatedMatterBudget_aroundBody232((SharedMatterService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
