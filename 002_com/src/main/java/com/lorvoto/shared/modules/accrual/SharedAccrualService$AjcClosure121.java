/*
 * Holds a service, a Long, a SecurityContext and a JoinPoint. run passes state slots 0 to 3 to
 * deleteAccrual_aroundBody120.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure121 extends AroundClosure { 

public SharedAccrualService$AjcClosure121(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    SharedAccrualService.deleteAccrual_aroundBody120((SharedAccrualService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    // Run returns null because deleteAccrual_aroundBody120 returns nothing.
    return null;
}
}
