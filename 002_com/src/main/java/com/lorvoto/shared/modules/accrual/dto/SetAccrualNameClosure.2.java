package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAccrualNameClosure extends AroundClosure {
    public SetAccrualNameClosure(Object[] args) {
        super(args);
    }
    /**
     * Stores state[1] into accrualName when the advice proceeds; run ignores its own args and
     * returns null.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        AccrualFiscalStructureDTO.storeAccrualName((AccrualFiscalStructureDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
