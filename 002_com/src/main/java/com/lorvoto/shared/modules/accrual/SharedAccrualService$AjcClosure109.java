/*
 * Stores a SharedAccrualService, three Longs and a JoinPoint. run returns the result of
 * getAccrualHistoryEventsList_aroundBody108 called with them in that order.
 */
package com.lorvoto.shared.modules.accrual;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure109 extends AroundClosure { 

public SharedAccrualService$AjcClosure109(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    return SharedAccrualService.getAccrualHistoryEventsList_aroundBody108((SharedAccrualService) state[0], (Long) state[1], (Long) state[2], (Long) state[3], (JoinPoint) state[4]);
}
}
