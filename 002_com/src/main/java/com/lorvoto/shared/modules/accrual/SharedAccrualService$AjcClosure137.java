/*
 * Holds a service, two Longs, a List, a SecurityContext and a JoinPoint. When AspectJ around
 * advice proceeds, run calls deleteLawFirmOfficesFromAccrualPeriod_aroundBody136 with them and
 * returns null.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure137 extends AroundClosure { 

public SharedAccrualService$AjcClosure137(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    SharedAccrualService.deleteLawFirmOfficesFromAccrualPeriod_aroundBody136((SharedAccrualService) state[0], (Long) state[1], (Long) state[2], (List) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    return null;
}
}
