/*
 * Keeps the values of a requestLawfirmOffices call in an AroundClosure so that AspectJ around
 * advice can run requestLawfirmOffices_aroundBody100 later through run.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure101 extends AroundClosure { 

public SharedAccrualService$AjcClosure101(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    SharedAccrualService.requestLawfirmOffices_aroundBody100((SharedAccrualService) state[0], (Long) state[1], (Long) state[2], (List) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    // The body method returns nothing, so run returns null to meet its Object return type.
    return null;
}
}
