/*
 * Defers a setObjectGuid assignment: run casts the three captured state entries to DTO, String and
 * join point, calls setObjectGuidBody, and returns null.
 */
package com.lorvoto.shared.modules.customattributes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetObjectGuidClosure extends AroundClosure {

    public SetObjectGuidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomAttributeValueDTO.setObjectGuidBody((CustomAttributeValueDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
