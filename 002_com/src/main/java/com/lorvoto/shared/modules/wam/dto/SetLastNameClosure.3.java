package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLastNameClosure extends AroundClosure {

    public SetLastNameClosure(Object[] state) {
        super(state);
    }

    /**
     * The args are ignored. It stores the value captured in state[1] on the dto in state[0].
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        WamOrgCustomersSelectDTO.setLastNameImpl(((WamOrgCustomersSelectDTO) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
