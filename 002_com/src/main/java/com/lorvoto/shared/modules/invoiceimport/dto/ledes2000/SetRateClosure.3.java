package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class  SetRateClosure extends AroundClosure {

    public SetRateClosure(Object[] args) {
                super(args);
            }

    /**
     * Ignores args and writes through setRateImpl with the state captured at construction. Returns
     * null because the setter is void.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000TimekeeperSumDTO.setRateImpl((Ledes2000TimekeeperSumDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
