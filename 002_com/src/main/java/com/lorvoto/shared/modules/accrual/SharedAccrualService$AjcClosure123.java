/*
 * Keeps an updateAccrualStatus call's values in an AroundClosure. When around advice proceeds, run
 * calls updateAccrualStatus_aroundBody122 with a Long, a String, a Long, a SecurityContext and the
 * JoinPoint.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure123 extends AroundClosure { 

public SharedAccrualService$AjcClosure123(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    SharedAccrualService.updateAccrualStatus_aroundBody122((SharedAccrualService) args[0], (Long) state[1], (String) state[2], (Long) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    // Null satisfies run's Object return type because the body returns nothing.
    return null;
}
}
