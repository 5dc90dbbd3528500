/*
 * An AspectJ around-closure: once the advice proceeds, it writes the captured description onto the
 * captured AccrualColumnDTO.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDescriptionClosure extends AroundClosure {

    public SetDescriptionClosure(Object[] args) {
        super(args);
    }

    /**
     * The args given to proceed are ignored, so the stored value is always the one captured when
     * the setter was called.
     */
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        JoinPoint joinPoint = (JoinPoint) state[2];
        String description = (String) state[1];
        AccrualColumnDTO dto = (AccrualColumnDTO) state[0];

        AccrualColumnDTO.setDescriptionBody(dto, description, joinPoint);
        return null;
    }
}
