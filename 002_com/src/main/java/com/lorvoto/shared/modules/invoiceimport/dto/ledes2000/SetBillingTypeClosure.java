/*
 * Closure behind setBillingType: the advice's proceed path calls run, which casts the three saved
 * state slots and stores billingType, returning null since the setter is void.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetBillingTypeClosure extends AroundClosure {
    public SetBillingTypeClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setBillingTypeBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
