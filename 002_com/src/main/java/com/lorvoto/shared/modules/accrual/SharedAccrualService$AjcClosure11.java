/*
 * Wraps a SharedAccrualService, a Long, a SecurityContext and a JoinPoint in an AroundClosure.
 * When AspectJ around advice proceeds, run returns getAccrualRecurrenceConfig_aroundBody10's
 * result for them.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure11 extends AroundClosure { 

public SharedAccrualService$AjcClosure11(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    return SharedAccrualService.getAccrualRecurrenceConfig_aroundBody10((SharedAccrualService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
}
}
