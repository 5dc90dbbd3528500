/*
 * Keeps a service, a Long, a Collection, a SecurityContext and a JoinPoint. When around advice
 * proceeds, run returns getUniqueMattersForLawFirmOfficeIds_aroundBody144's result for them.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure145 extends AroundClosure { 

public SharedAccrualService$AjcClosure145(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    return SharedAccrualService.getUniqueMattersForLawFirmOfficeIds_aroundBody144((SharedAccrualService) state[0], (Long) state[1], (Collection) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
}
}
