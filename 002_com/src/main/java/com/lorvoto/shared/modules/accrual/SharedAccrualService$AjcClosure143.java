/*
 * Wraps a service, a Long, a SecurityContext and a JoinPoint in an AroundClosure. run returns
 * getAccrualPeriodEntries_aroundBody142's result for state slots 0 to 3.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure143 extends AroundClosure { 

public SharedAccrualService$AjcClosure143(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    return SharedAccrualService.getAccrualPeriodEntries_aroundBody142((SharedAccrualService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
}
}
