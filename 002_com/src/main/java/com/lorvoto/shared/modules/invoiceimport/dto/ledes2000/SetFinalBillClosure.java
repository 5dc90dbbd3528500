/*
 * Closure behind setFinalBill: run writes the captured string into finalBill through
 * setFinalBillBody, so finalBill changes only when run is invoked.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFinalBillClosure extends AroundClosure {
    public SetFinalBillClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setFinalBillBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
