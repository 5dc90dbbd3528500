/*
 * Wraps setNetFees for the around advice; run forwards the three captured state slots to
 * setNetFeesBody, so netFees changes only when run is invoked.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNetFeesClosure extends AroundClosure {
    public SetNetFeesClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setNetFeesBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
