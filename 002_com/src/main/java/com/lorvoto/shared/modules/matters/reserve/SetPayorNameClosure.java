/*
 * Holds the object, value and join point captured by setPayorName. run ignores its args, casts the
 * state in that order and calls setPayorNameBody, so the captured value is what gets stored.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPayorNameClosure extends AroundClosure {
    public SetPayorNameClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        MatterReserveRecoveryDTO.setPayorNameBody((MatterReserveRecoveryDTO) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
