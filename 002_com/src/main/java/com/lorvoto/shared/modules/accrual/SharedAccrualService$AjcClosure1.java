/*
 * Holds a SharedAccrualService, a Long, a SecurityContext and a JoinPoint in an AspectJ
 * AroundClosure. When around advice proceeds, run passes them to getAccrualOverview_aroundBody0
 * and returns its result.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure1 extends AroundClosure { 

public SharedAccrualService$AjcClosure1(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    return SharedAccrualService.getAccrualOverview_aroundBody0((SharedAccrualService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
}
}
