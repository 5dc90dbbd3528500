/*
 * Holds a service, a SecurityContext, a Long and a JoinPoint in AroundClosure state. run returns
 * the value of getLawFirmOfficesRelatedToAccrualPeriod_aroundBody116 called with them.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure117 extends AroundClosure { 

public SharedAccrualService$AjcClosure117(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    return SharedAccrualService.getLawFirmOfficesRelatedToAccrualPeriod_aroundBody116((SharedAccrualService) state[0], (SecurityContext) state[1], (Long) state[2], (JoinPoint) state[3]);
}
}
