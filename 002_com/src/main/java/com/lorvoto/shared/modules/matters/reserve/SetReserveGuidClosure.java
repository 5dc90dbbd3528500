/*
 * Holds the object, value and join point captured by setReserveGuid. run ignores its args, casts
 * the state in that order and calls setReserveGuidBody, so the captured value is what gets stored.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetReserveGuidClosure extends AroundClosure {
    public SetReserveGuidClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        MatterReserveRecoveryDTO.setReserveGuidBody((MatterReserveRecoveryDTO) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
