/*
 * Completes CustomFieldDTO.setDefaultDescription once the advice proceeds: run unpacks the object,
 * description and join point from state and calls setDefaultDescriptionBody, returning null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDefaultDescriptionClosure extends AroundClosure {
    public SetDefaultDescriptionClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldDTO.setDefaultDescriptionBody((CustomFieldDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
