/*
 * Closure for setPhoneNumberWithExt. run unpacks the DTO, value and join point from its captured
 * state, calls setPhoneNumberWithExtBody to store the combined number, and returns null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPhoneNumberWithExtClosure extends AroundClosure {

    public SetPhoneNumberWithExtClosure(
            Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        EntityAddressDTO.setPhoneNumberWithExtBody((EntityAddressDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
