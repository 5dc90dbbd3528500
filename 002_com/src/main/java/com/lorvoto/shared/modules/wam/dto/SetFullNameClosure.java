/*
 * Wraps a pending full-name assignment for WamOrgCustomersSelectDTO. Its run method unpacks the
 * stored DTO, value and join point, calls setFullNameImpl with them and returns null.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFullNameClosure extends AroundClosure {

    public SetFullNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        WamOrgCustomersSelectDTO.setFullNameImpl(((WamOrgCustomersSelectDTO) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
