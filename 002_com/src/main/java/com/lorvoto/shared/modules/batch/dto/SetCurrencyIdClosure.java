/*
 * An AroundClosure that, when the advice runs it, writes the captured currency id into its
 * BatchUploadDTO through storeCurrencyId.
 */
package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCurrencyIdClosure extends AroundClosure {
    public SetCurrencyIdClosure(Object[] state) {
        super(state);
    }
    /**
     * Ignores args and uses the object, value and join point stored by setCurrencyId, then returns
     * null.
     */
    public Object run(Object[] args) {
        BatchUploadDTO dto = (BatchUploadDTO) state[0];
        String currencyId = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        BatchUploadDTO.storeCurrencyId(dto,currencyId,point);
        return null;
    }
}
