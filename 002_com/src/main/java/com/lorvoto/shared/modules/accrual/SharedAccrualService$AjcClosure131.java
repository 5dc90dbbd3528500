/*
 * Keeps an updateAccrualPeriodExchangeRateDate call's values in an AroundClosure. When around
 * advice proceeds, run calls updateAccrualPeriodExchangeRateDate_aroundBody130 with two Longs, a
 * Date, a SecurityContext and the JoinPoint, then returns null.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure131 extends AroundClosure { 

public SharedAccrualService$AjcClosure131(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    SharedAccrualService.updateAccrualPeriodExchangeRateDate_aroundBody130((SharedAccrualService) args[0], (Long) state[1], (Long) state[2], (Date) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    return null;
}
}
