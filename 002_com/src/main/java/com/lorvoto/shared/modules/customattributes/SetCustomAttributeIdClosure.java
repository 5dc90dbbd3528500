/*
 * Defers one setCustomAttributeId assignment: run casts the captured DTO, value and join point
 * back out of its state and passes them to setCustomAttributeIdBody, returning null.
 */
package com.lorvoto.shared.modules.customattributes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCustomAttributeIdClosure extends AroundClosure {

    public SetCustomAttributeIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomAttributeValueDTO.setCustomAttributeIdBody((CustomAttributeValueDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
