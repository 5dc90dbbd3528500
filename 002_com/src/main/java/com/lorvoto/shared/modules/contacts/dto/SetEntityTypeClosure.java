/*
 * The closure's run writes the captured entity type into the captured ContactEntityTypeDTO through
 * setEntityTypeBody. It ignores the args passed to it.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEntityTypeClosure extends AroundClosure {
    public SetEntityTypeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ContactEntityTypeDTO.setEntityTypeBody((ContactEntityTypeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
