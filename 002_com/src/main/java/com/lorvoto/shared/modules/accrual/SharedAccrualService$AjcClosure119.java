/*
 * Keeps a deleteAccrual call's values in an AroundClosure so that proceeding around advice runs
 * deleteAccrual_aroundBody118 with a Long, a SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure119 extends AroundClosure { 

public SharedAccrualService$AjcClosure119(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    SharedAccrualService.deleteAccrual_aroundBody118((SharedAccrualService) args[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    // The body method has no result, so run returns null.
    return null;
}
}
