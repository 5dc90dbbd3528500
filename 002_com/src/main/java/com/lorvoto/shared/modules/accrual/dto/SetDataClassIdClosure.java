/*
 * Performs the deferred store for AccrualEventDTO.setDataClassId: run casts the state array back
 * to the DTO, the String and the join point, then calls storeDataClassId.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDataClassIdClosure extends AroundClosure {
    public SetDataClassIdClosure(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = super.state;
        AccrualEventDTO.storeDataClassId((AccrualEventDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        // Returns null in place of the void setter's result.
        return null;
    }
}
