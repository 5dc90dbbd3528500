/*
 * Around-advice closure from the AspectJ runtime; running it passes its stored contact, address
 * string and join point to ContactDTO.doSetAddress.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAddressClosure extends AroundClosure {
    public SetAddressClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores args and reads the constructor's state array, ordered target, value, join point;
     * always returns null.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContactDTO.doSetAddress((ContactDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
