/*
 * Holds six values in an AroundClosure so that proceeding around advice can run
 * submitLawfirmOffices_aroundBody104 on the service with them.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure105 extends AroundClosure { 

public SharedAccrualService$AjcClosure105(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    // Each state slot is cast in order, so a slot that holds another type makes run throw
    // ClassCastException.
    SharedAccrualService.submitLawfirmOffices_aroundBody104((SharedAccrualService) state[0], (Long) state[1], (Long) state[2], (List) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    return null;
}
}
