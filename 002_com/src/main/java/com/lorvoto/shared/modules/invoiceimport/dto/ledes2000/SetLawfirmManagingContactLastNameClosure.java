/*
 * Closure behind setLawfirmManagingContactLastName: run performs the deferred store by passing the
 * setter's captured target, value and join point to setLawfirmManagingContactLastNameBody, then
 * returns null since the setter is void.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawfirmManagingContactLastNameClosure extends AroundClosure {
    public SetLawfirmManagingContactLastNameClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setLawfirmManagingContactLastNameBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
