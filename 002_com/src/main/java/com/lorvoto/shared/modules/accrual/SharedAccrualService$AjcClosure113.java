/*
 * Keeps a service, a List, a String, a Long and a JoinPoint. run calls
 * getPreferredExchangeRates_aroundBody112 with them and returns its result.
 */
package com.lorvoto.shared.modules.accrual;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure113 extends AroundClosure { 

public SharedAccrualService$AjcClosure113(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    return SharedAccrualService.getPreferredExchangeRates_aroundBody112((SharedAccrualService) state[0], (List) state[1], (String) state[2], (Long) state[3], (JoinPoint) state[4]);
}
}
