/*
 * Keeps a SharedAccrualService, an AccrualEditDTO, a Long and a JoinPoint as closure state. run
 * forwards them to findAccrualEditDifferences_aroundBody110 and returns what it yields.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure111 extends AroundClosure { 

public SharedAccrualService$AjcClosure111(Object[] args) { 
    super(args); 
}

public Object run(Object[] args) {
    Object[] state = super.state;
    return SharedAccrualService.findAccrualEditDifferences_aroundBody110((SharedAccrualService) state[0], (AccrualEditDTO) state[1], (Long) state[2], (JoinPoint) state[3]);
}
}
