/*
 * Completes CustomFieldDTO.setOutboundEdiName once the advice proceeds: run unpacks the object,
 * name and join point from state and calls setOutboundEdiNameBody, returning null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOutboundEdiNameClosure extends AroundClosure {
    public SetOutboundEdiNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldDTO.setOutboundEdiNameBody((CustomFieldDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
