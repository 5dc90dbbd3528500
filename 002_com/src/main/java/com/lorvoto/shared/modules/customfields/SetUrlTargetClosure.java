/*
 * Completes CustomFieldDTO.setUrlTarget when the advice proceeds: run takes the object, target
 * text and join point from state and calls setUrlTargetBody, returning null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetUrlTargetClosure extends AroundClosure {
    public SetUrlTargetClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldDTO.setUrlTargetBody((CustomFieldDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
