/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getParentMatterId_aroundBody226.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure227 extends AroundClosure {
    public SharedMatterService$AjcClosure227(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The state array is the one given to the constructor; each slot is cast to the body
        // method's parameter type at that position.
        return SharedMatterService.getParentMatterId_aroundBody226((SharedMatterService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
