/*
 * When run, calls setNameBody with the MatterType, string and join point held at indexes 0, 1 and
 * 2 of its state array, ignoring run's arguments and returning null.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNameClosure extends AroundClosure {
    public SetNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MatterType.setNameBody((MatterType) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
