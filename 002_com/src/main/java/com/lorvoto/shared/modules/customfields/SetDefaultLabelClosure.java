/*
 * Completes CustomFieldDTO.setDefaultLabel when the advice proceeds: run takes the object, label
 * and join point from state and calls setDefaultLabelBody, returning null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDefaultLabelClosure extends AroundClosure {
    public SetDefaultLabelClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldDTO.setDefaultLabelBody((CustomFieldDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
