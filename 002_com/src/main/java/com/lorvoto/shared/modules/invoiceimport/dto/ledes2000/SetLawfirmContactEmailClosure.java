/*
 * Carries a setLawfirmContactEmail call into the sanitizing advice; run casts the three captured
 * state slots and passes them to setLawfirmContactEmailBody, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawfirmContactEmailClosure extends AroundClosure {
    public SetLawfirmContactEmailClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setLawfirmContactEmailBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
