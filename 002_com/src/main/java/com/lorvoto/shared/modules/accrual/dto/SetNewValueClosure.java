/*
 * An AspectJ around-closure: once the advice proceeds, it stores the captured new value on the
 * captured AccrualChangeDTO through setNewValueBody and ignores the proceed arguments.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNewValueClosure extends AroundClosure {

    public SetNewValueClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        JoinPoint joinPoint = (JoinPoint) state[2];
        String newValue = (String) state[1];
        AccrualChangeDTO dto = (AccrualChangeDTO) state[0];

        AccrualChangeDTO.setNewValueBody(dto, newValue, joinPoint);
        return null;
    }
}
