/*
 * AspectJ around-advice closure whose run passes a stored contact, country code and join point to
 * ContactDTO.doSetCountryCode.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCountryCodeClosure extends AroundClosure {
    public SetCountryCodeClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores args and reads the constructor's state array, ordered target, value, join point;
     * always returns null.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContactDTO.doSetCountryCode((ContactDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
