/*
 * An AspectJ around-closure: once the advice proceeds, it stores the captured type string on the
 * captured AccrualColumnDTO through setTypeBody and ignores the proceed arguments.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTypeClosure extends AroundClosure {

    public SetTypeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        JoinPoint joinPoint = (JoinPoint) state[2];
        String type = (String) state[1];
        AccrualColumnDTO dto = (AccrualColumnDTO) state[0];

        AccrualColumnDTO.setTypeBody(dto, type, joinPoint);
        return null;
    }
}
