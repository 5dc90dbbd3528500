/*
 * Holds six values so that around advice can run updateAccrualStatus_aroundBody124 on the stored
 * service.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure125 extends AroundClosure { 

public SharedAccrualService$AjcClosure125(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    // The state order is the service, a Long, a String, a Long, a SecurityContext and the
    // JoinPoint. A mismatched slot throws ClassCastException.
    SharedAccrualService.updateAccrualStatus_aroundBody124((SharedAccrualService) state[0], (Long) state[1], (String) state[2], (Long) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    return null;
}
}
