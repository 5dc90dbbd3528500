/*
 * Completes CustomFieldDTO.setSectionGuid when the advice proceeds: run takes the object, section
 * guid and join point from state and calls setSectionGuidBody, returning null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSectionGuidClosure extends AroundClosure {
    public SetSectionGuidClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldDTO.setSectionGuidBody((CustomFieldDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
