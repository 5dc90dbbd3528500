/*
 * Around closure used for category-value writes on two DTO types. When run, it reads the target,
 * value and join point from its state and calls AutoCatResultDTO.setCategoryValueBody or
 * AutoCatExceptionDTO.doSetCategoryValue, depending on the target's type. It ignores run's args
 * and returns null on both paths.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SetCategoryValueClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SetCategoryValueClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // AutoCatResultDTO hands its own object to this closure too, with the same state order.
        if (state[0] instanceof AutoCatResultDTO) {
            AutoCatResultDTO dto = (AutoCatResultDTO) state[0];
            java.lang.String categoryValue = (String)state[1];
            JoinPoint thisJoinPoint = (JoinPoint)state[2];
            com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO.setCategoryValueBody(dto, categoryValue, thisJoinPoint) ;
            return null;
        }
        // Any other target is cast to AutoCatExceptionDTO, so a state[0] of a third type throws
        // ClassCastException.
        AutoCatExceptionDTO.doSetCategoryValue((AutoCatExceptionDTO) state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
