/*
 * Keeps a SharedAccrualService call's values in an AroundClosure. When around advice proceeds, run
 * calls submitLawfirmOffices_aroundBody102 with two Longs, a List, a SecurityContext and the
 * JoinPoint.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure103 extends AroundClosure { 

public SharedAccrualService$AjcClosure103(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    SharedAccrualService.submitLawfirmOffices_aroundBody102((SharedAccrualService) args[0], (Long) state[1], (Long) state[2], (List) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    // Null is returned because the body method gives no value back.
    return null;
}
}
