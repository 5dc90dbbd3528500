/*
 * The closure's run writes the captured name into the captured ContactGroupDTO through
 * setNameBody. It ignores the args passed to it.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNameClosure extends AroundClosure {
    public SetNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ContactGroupDTO.setNameBody((ContactGroupDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
