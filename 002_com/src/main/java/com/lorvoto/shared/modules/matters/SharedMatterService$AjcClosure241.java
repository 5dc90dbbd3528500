/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * isAllImmediateChildsSelectedForMoveAction_aroundBody240.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure241 extends AroundClosure {
    public SharedMatterService$AjcClosure241(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slots are service, Long, List, security context and join point in that order; the
        // primitive boolean result is boxed because run returns Object.
        return Conversions.booleanObject(SharedMatterService.isAllImmediateChildsSelectedForMoveAction_aroundBody240((SharedMatterService) state[0], (Long) state[1], (List) state[2], (SecurityContext) state[3], (JoinPoint) state[4]));
    }
}
