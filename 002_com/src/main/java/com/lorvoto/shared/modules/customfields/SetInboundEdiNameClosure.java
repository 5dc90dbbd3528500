/*
 * Completes CustomFieldDTO.setInboundEdiName once the advice proceeds: run unpacks the object,
 * name and join point from state and calls setInboundEdiNameBody, returning null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetInboundEdiNameClosure extends AroundClosure {
    public SetInboundEdiNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldDTO.setInboundEdiNameBody((CustomFieldDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
