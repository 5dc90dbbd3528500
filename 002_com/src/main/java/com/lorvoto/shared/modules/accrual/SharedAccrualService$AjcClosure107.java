/*
 * Stores a SharedAccrualService, a Long and a JoinPoint. run casts state slots 0 to 2 and returns
 * the value of getLawFirmOfficeNameFromAccrualLawFirmOfficeId_aroundBody106.
 */
package com.lorvoto.shared.modules.accrual;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure107 extends AroundClosure { 

public SharedAccrualService$AjcClosure107(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    return SharedAccrualService.getLawFirmOfficeNameFromAccrualLawFirmOfficeId_aroundBody106((SharedAccrualService) state[0], (Long) state[1], (JoinPoint) state[2]);
}
}
