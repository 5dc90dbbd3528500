/*
 * Deferred body of setContactFirstName for the sanitizing advice; run casts state slot 0 to the
 * DTO, slot 1 to the value and slot 2 to the join point.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContactFirstNameClosure extends AroundClosure {
    public SetContactFirstNameClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setContactFirstNameBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
