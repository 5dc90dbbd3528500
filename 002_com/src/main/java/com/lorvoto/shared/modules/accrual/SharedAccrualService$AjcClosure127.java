/*
 * Keeps an updateAccrualPeriodDueDate call's values in an AroundClosure. Proceeding around advice
 * runs updateAccrualPeriodDueDate_aroundBody126 with two Longs, a Date, a SecurityContext and the
 * JoinPoint.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure127 extends AroundClosure { 

public SharedAccrualService$AjcClosure127(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    SharedAccrualService.updateAccrualPeriodDueDate_aroundBody126((SharedAccrualService) args[0], (Long) state[1], (Long) state[2], (Date) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    // Null is returned since the body method is void.
    return null;
}
}
