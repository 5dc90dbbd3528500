package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeeStructureDTO$SetGroupIdClosure extends AroundClosure {

    public FeeStructureDTO$SetGroupIdClosure(Object[] args) {
        super(args);
    }

    public java.lang.Object run(Object[] args) {
        Object[] state = super.state;
        // Casts the captured state by position, so the order must match the array built in
        // setGroupId.
        FeeStructureDTO.setGroupIdBody((FeeStructureDTO) state[0],
                (java.lang.String) state[1],
                (JoinPoint) state[2]);
        return null;
    }

}
