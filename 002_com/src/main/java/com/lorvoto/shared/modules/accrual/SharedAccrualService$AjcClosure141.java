/*
 * Keeps a service, two Longs, a SecurityContext and a JoinPoint. When around advice proceeds, run
 * calls updateAccrualPeriodRecentItem_aroundBody140 with them.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure141 extends AroundClosure { 

public SharedAccrualService$AjcClosure141(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    SharedAccrualService.updateAccrualPeriodRecentItem_aroundBody140((SharedAccrualService) state[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    // Null fills run's Object return since the body is void.
    return null;
}
}
