/*
 * Closure that finishes setContactLastName once the advice proceeds: run reads no args, casts the
 * saved target, value and join point, and stores contactLastName.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContactLastNameClosure extends AroundClosure {
    public SetContactLastNameClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setContactLastNameBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
