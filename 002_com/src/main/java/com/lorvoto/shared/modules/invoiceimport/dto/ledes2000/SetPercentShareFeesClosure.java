/*
 * Closure behind setPercentShareFees: once the advice proceeds, run casts the setter's captured
 * state and assigns percentShareFees, which may be null like the value passed.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPercentShareFeesClosure extends AroundClosure {
    public SetPercentShareFeesClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setPercentShareFeesBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
