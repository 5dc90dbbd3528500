/*
 * Deferred store for setTaxOnFees: run leaves its args unread, passes the captured target, value
 * and join point to setTaxOnFeesBody, and returns null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTaxOnFeesClosure extends AroundClosure {
    public SetTaxOnFeesClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setTaxOnFeesBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
