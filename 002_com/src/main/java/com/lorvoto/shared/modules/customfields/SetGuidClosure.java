package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetGuidClosure extends AroundClosure {
    public SetGuidClosure(Object[] args) {
        super(args);
    }

    /**
     * Calls setGuidBody with the instance, value and join point captured by setGuid.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        // DivisionOfficeDTO hands its own object to this closure too, with the same state order.
        if (state[0] instanceof DivisionOfficeDTO) {
            DivisionOfficeDTO.applyGuid((DivisionOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
            return null;
        }
        CustomFieldDTO.setGuidBody((CustomFieldDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
