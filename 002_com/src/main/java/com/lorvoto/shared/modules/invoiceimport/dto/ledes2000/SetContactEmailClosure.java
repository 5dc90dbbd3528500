/*
 * Closure for setContactEmail: when run is invoked, it writes the captured value into contactEmail
 * of the captured target and returns null, whatever args it receives.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContactEmailClosure extends AroundClosure {
    public SetContactEmailClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setContactEmailBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
