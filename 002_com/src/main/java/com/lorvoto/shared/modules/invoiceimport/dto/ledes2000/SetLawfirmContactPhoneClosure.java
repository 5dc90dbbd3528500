/*
 * Closure for setLawfirmContactPhone: when the advice proceeds, run hands state slots 0, 1 and 2
 * to setLawfirmContactPhoneBody, which sets lawfirmContactPhone on that target.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawfirmContactPhoneClosure extends AroundClosure {
    public SetLawfirmContactPhoneClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setLawfirmContactPhoneBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
