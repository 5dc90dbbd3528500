/*
 * Wraps a setEcaGuid assignment: run casts state[0], state[1] and state[2] to the DTO, String and
 * join point for setEcaGuidBody, returning null.
 */
package com.lorvoto.shared.modules.customattributes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEcaGuidClosure extends AroundClosure {

    public SetEcaGuidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomAttributeValueDTO.setEcaGuidBody((CustomAttributeValueDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
