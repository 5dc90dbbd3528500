/*
 * Performs the deferred matter number write: run unpacks the captured DTO, value and join point
 * into setMatterNumberBody, ignoring its own args and returning null.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccrualPeriodMatterTotalSetMatterNumberClosure extends AroundClosure {

    public AccrualPeriodMatterTotalSetMatterNumberClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AccrualPeriodMatterTotalDTO.setMatterNumberBody((AccrualPeriodMatterTotalDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
