/*
 * Closure for setPhoneExtension. It reads values from the state captured at construction, not from
 * run's parameter, and lets setPhoneExtensionBody assign the extension field.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPhoneExtensionClosure extends AroundClosure {

    public SetPhoneExtensionClosure(
            Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        EntityAddressDTO.setPhoneExtensionBody((EntityAddressDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
