/*
 * Performs the deferred store for AccrualHistoryDTO.setDetails: run casts the captured state slots
 * and calls storeDetails, which writes the field.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDetailsClosure extends AroundClosure {
    public SetDetailsClosure(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = super.state;
        AccrualHistoryDTO.storeDetails((AccrualHistoryDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        // Returns null because the wrapped setter is void.
        return null;
    }
}
