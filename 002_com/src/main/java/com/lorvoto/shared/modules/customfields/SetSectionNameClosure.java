/*
 * Completes CustomFieldDTO.setSectionName when the advice proceeds: run takes the object, section
 * name and join point from state and calls setSectionNameBody, returning null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSectionNameClosure extends AroundClosure {
    public SetSectionNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldDTO.setSectionNameBody((CustomFieldDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
