/*
 * Closure for setOldValue; a wrong element type at state position 0, 1 or 2 makes run fail with
 * ClassCastException before storeOldValue is reached.
 */
package com.lorvoto.shared.modules.legalrequest.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOldValueClosure extends AroundClosure {
    public SetOldValueClosure(Object[] args) {
       super(args);
    }

    public Object run(Object[] args) {
       Object[] state = this.state;
       LegalRequestChangeLogDTO.storeOldValue((LegalRequestChangeLogDTO)state[0], (String)state[1], (JoinPoint)state[2]);
       return null;
    }
}
