/*
 * Holds a service, two Longs, a Date, a SecurityContext and a JoinPoint. run returns
 * copyMattersFromPreviousAccrualPeriod_aroundBody152's result.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure153 extends AroundClosure { 

public SharedAccrualService$AjcClosure153(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots are cast in the body method's parameter order, so a slot of another type throws
    // ClassCastException before the body runs.
    return SharedAccrualService.copyMattersFromPreviousAccrualPeriod_aroundBody152((SharedAccrualService) state[0], (Long) state[1], (Long) state[2], (Date) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
}
}
