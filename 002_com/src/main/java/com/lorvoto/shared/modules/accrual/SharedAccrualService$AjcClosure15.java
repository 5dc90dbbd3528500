/*
 * Holds a service, a Long, a SecurityContext and a JoinPoint so that proceeding around advice can
 * run deleteAccrualRecurrenceConfig_aroundBody14.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure15 extends AroundClosure { 

public SharedAccrualService$AjcClosure15(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    SharedAccrualService.deleteAccrualRecurrenceConfig_aroundBody14((SharedAccrualService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    // The body method is void, so run returns null.
    return null;
}
}
