/*
 * Keeps the values of a copyMattersFromPreviousAccrualPeriod call in an AroundClosure. When around
 * advice proceeds, run returns copyMattersFromPreviousAccrualPeriod_aroundBody150's result for two
 * Longs, a Date, a SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure151 extends AroundClosure { 

public SharedAccrualService$AjcClosure151(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    return SharedAccrualService.copyMattersFromPreviousAccrualPeriod_aroundBody150((SharedAccrualService) args[0], (Long) state[1], (Long) state[2], (Date) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
}
}
