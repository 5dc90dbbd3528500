/*
 * Holds a service, a Long, an AccrualRecurrenceConfigDTO, a SecurityContext and a JoinPoint.
 * Proceeding around advice has run apply them to updateAccrualRecurrenceConfig_aroundBody12.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualRecurrenceConfigDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure13 extends AroundClosure { 

/**
 * The array goes straight to AroundClosure, which keeps it as state for run to read in the same
 * order.
 */
public SharedAccrualService$AjcClosure13(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    SharedAccrualService.updateAccrualRecurrenceConfig_aroundBody12((SharedAccrualService) state[0], (Long) state[1], (AccrualRecurrenceConfigDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    // The body returns nothing, so null is returned.
    return null;
}
}
