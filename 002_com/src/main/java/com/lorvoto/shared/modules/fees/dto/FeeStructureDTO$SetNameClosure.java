package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeeStructureDTO$SetNameClosure extends AroundClosure {

    public FeeStructureDTO$SetNameClosure(Object[] args) {
        super(args);
    }

    public java.lang.Object run(Object[] args) {
        Object[] state = super.state;
        // Casts the captured state by position, so the order must match the array built in
        // setName.
        FeeStructureDTO.setNameBody((FeeStructureDTO) state[0],
                (java.lang.String) state[1],
                (JoinPoint) state[2]);
        return null;
    }

}
