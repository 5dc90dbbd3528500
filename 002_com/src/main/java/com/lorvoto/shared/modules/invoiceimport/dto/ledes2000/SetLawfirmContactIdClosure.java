/*
 * Deferred store for setLawfirmContactId: run reads the target, value and join point that the
 * setter captured, leaves its args unread, and assigns lawfirmContactId.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawfirmContactIdClosure extends AroundClosure {
    public SetLawfirmContactIdClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setLawfirmContactIdBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
