package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFeeTaxTypeClosure extends AroundClosure {
    public SetFeeTaxTypeClosure(Object[] state) {
        super(state);
    }
    /**
     * State order is DTO, fee tax type, join point. The setter must build it so or the casts fail.
     */
    public Object run(Object[] args) {
        BatchUploadDTO dto = (BatchUploadDTO) state[0];
        String feeTaxType = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        BatchUploadDTO.storeFeeTaxType(dto,feeTaxType,point);
        return null;
    }
}
