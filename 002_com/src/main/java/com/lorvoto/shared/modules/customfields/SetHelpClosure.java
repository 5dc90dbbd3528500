/*
 * Completes CustomFieldDTO.setHelp when the advice proceeds: run takes the object, help text and
 * join point from state and calls setHelpBody, returning null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetHelpClosure extends AroundClosure {
    public SetHelpClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldDTO.setHelpBody((CustomFieldDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
