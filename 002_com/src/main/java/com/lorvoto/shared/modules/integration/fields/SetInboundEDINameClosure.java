/*
 * When invoked, run ignores its args array and passes the instance, value and join point stored by
 * setInboundEDIName to applyInboundEDIName, returning null.
 */
package com.lorvoto.shared.modules.integration.fields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetInboundEDINameClosure extends AroundClosure {
    public SetInboundEDINameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomFieldDTO.applyInboundEDIName((CustomFieldDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
