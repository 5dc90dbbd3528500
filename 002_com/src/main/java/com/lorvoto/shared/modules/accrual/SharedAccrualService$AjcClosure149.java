/*
 * Keeps a service, a Long, a SecurityContext and a JoinPoint. run returns the value of
 * getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId_aroundBody148 called with state slots 0 to 3.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure149 extends AroundClosure { 

public SharedAccrualService$AjcClosure149(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    return SharedAccrualService.getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId_aroundBody148((SharedAccrualService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
}
}
