/*
 * Completes CustomFieldDTO.setDisplayValue when the advice proceeds: run takes the object, text
 * and join point from state and calls setDisplayValueBody, returning null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDisplayValueClosure extends AroundClosure {
    public SetDisplayValueClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldDTO.setDisplayValueBody((CustomFieldDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
