/*
 * Keeps the values of a deleteLawFirmOfficesFromAccrualPeriod call so that proceeding around
 * advice runs deleteLawFirmOfficesFromAccrualPeriod_aroundBody134 with two Longs, a List, a
 * SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure135 extends AroundClosure { 

public SharedAccrualService$AjcClosure135(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    SharedAccrualService.deleteLawFirmOfficesFromAccrualPeriod_aroundBody134((SharedAccrualService) args[0], (Long) state[1], (Long) state[2], (List) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    // The body method returns nothing, so run returns null.
    return null;
}
}
