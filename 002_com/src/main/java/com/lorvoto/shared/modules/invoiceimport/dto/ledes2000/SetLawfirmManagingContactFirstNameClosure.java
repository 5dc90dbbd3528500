/*
 * Wraps the setLawfirmManagingContactFirstName assignment for the around advice; run ignores its
 * args, casts the captured target, value and join point, and stores the field through the static
 * Body method.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawfirmManagingContactFirstNameClosure extends AroundClosure {
    public SetLawfirmManagingContactFirstNameClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setLawfirmManagingContactFirstNameBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
