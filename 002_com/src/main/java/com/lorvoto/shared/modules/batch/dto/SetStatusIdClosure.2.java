package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStatusIdClosure extends AroundClosure {
    public SetStatusIdClosure(Object[] state) {
        super(state);
    }
    /**
     * State order is DTO, status id, join point. The setter must build it so or the casts fail.
     */
    public Object run(Object[] args) {
        BatchUpdateDTO dto = (BatchUpdateDTO) state[0];
        String statusId = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        BatchUpdateDTO.storeStatusId(dto,statusId,point);
        return null;
    }
}
