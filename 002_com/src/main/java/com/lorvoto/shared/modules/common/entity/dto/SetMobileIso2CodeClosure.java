/*
 * Closure for setMobileIso2Code. It forwards the captured iso2Code value to setMobileIso2CodeBody,
 * which writes it into mobileIso2Code, and returns null since the setter is void.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMobileIso2CodeClosure extends AroundClosure {

    public SetMobileIso2CodeClosure(
            Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        EntityAddressDTO.setMobileIso2CodeBody((EntityAddressDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
