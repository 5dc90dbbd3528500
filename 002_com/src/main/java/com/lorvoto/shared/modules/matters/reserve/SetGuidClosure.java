/*
 * Holds the object, value and join point captured by setGuid. run ignores its args, casts the
 * state in that order and calls setGuidBody, so the captured value is what gets stored.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetGuidClosure extends AroundClosure {
    public SetGuidClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        MatterReserveRecoveryDTO.setGuidBody((MatterReserveRecoveryDTO) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
