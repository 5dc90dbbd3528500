/*
 * Holds a service, a Long, two Lists, a SecurityContext and a JoinPoint. run returns what
 * getAccrualPeriodEntriesFromUniqueMatters_aroundBody146 gives for them.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure147 extends AroundClosure { 

public SharedAccrualService$AjcClosure147(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    // Both list slots are cast to raw List, so their element types are not checked here.
    return SharedAccrualService.getAccrualPeriodEntriesFromUniqueMatters_aroundBody146((SharedAccrualService) state[0], (Long) state[1], (List) state[2], (List) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
}
}
