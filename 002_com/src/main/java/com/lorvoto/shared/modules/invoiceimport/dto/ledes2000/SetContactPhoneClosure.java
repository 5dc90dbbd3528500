/*
 * Wraps setContactPhone for the sanitizing advice; run relies on the setter's state order of
 * target, value and join point, and returns null because the setter is void.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContactPhoneClosure extends AroundClosure {
    public SetContactPhoneClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setContactPhoneBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
