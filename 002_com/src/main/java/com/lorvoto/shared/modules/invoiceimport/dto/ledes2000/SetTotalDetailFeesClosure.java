/*
 * Wraps the setTotalDetailFees assignment for the around advice; run casts state slots 0 to 2 and
 * hands them to setTotalDetailFeesBody, which sets totalDetailFees.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTotalDetailFeesClosure extends AroundClosure {
    public SetTotalDetailFeesClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setTotalDetailFeesBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
