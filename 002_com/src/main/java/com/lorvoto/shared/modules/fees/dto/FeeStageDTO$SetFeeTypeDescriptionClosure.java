/*
 * Closure that performs the deferred assignment for FeeStageDTO.setFeeTypeDescription. Its run
 * method unpacks the target DTO, the description string and the join point from its captured
 * state, calls setFeeTypeDescriptionBody, and returns null for the void setter.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeeStageDTO$SetFeeTypeDescriptionClosure extends AroundClosure {

    public FeeStageDTO$SetFeeTypeDescriptionClosure(Object[] args) {
        super(args);
    }

    public java.lang.Object run(Object[] args) {
        Object[] state = super.state;
        FeeStageDTO.setFeeTypeDescriptionBody((FeeStageDTO) state[0],
                (java.lang.String) state[1],
                (JoinPoint) state[2]);
        return null;
    }

}
