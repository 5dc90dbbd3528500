/*
 * Holds a service, two Longs, a Date, a SecurityContext and a JoinPoint so that around advice can
 * run updateAccrualPeriodDueDate_aroundBody128 through run.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure129 extends AroundClosure { 

public SharedAccrualService$AjcClosure129(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots 0 to 5 are cast in the order the body method declares them, and a mismatch throws
    // ClassCastException.
    SharedAccrualService.updateAccrualPeriodDueDate_aroundBody128((SharedAccrualService) state[0], (Long) state[1], (Long) state[2], (Date) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    return null;
}
}
