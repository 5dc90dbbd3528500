/*
 * Holds a service, a SecurityContext, a Long and a JoinPoint. When around advice proceeds, run
 * returns getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod_aroundBody114's result.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure115 extends AroundClosure { 

public SharedAccrualService$AjcClosure115(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    return SharedAccrualService.getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod_aroundBody114((SharedAccrualService) state[0], (SecurityContext) state[1], (Long) state[2], (JoinPoint) state[3]);
}
}
