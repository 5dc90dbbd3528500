/*
 * Performs the deferred law firm name write: run unpacks the captured DTO, value and join point
 * into setLawFirmNameBody and returns null.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LawFirmActionErrorSetLawFirmNameClosure extends AroundClosure {

    public LawFirmActionErrorSetLawFirmNameClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        LawFirmActionErrorDTO.setLawFirmNameBody((LawFirmActionErrorDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
