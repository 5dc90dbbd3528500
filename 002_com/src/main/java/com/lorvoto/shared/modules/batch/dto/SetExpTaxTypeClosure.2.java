package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetExpTaxTypeClosure extends AroundClosure {
    public SetExpTaxTypeClosure(Object[] state) {
        super(state);
    }
    /**
     * State order is DTO, expense tax type, join point. The setter must build it so or the casts
     * fail.
     */
    public Object run(Object[] args) {
        BatchUploadDTO dto = (BatchUploadDTO) state[0];
        String expTaxType = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        BatchUploadDTO.storeExpTaxType(dto,expTaxType,point);
        return null;
    }
}
