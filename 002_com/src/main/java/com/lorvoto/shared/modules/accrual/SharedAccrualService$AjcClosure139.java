/*
 * Holds a service, a Long, a List, a SecurityContext and a JoinPoint. run forwards them to
 * deleteAccrualPeriodEntries_aroundBody138.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure139 extends AroundClosure { 

public SharedAccrualService$AjcClosure139(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    SharedAccrualService.deleteAccrualPeriodEntries_aroundBody138((SharedAccrualService) state[0], (Long) state[1], (List) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    // Returns null because the body method yields no value.
    return null;
}
}
