/*
 * Carries a setLawfirmMatterId call through the sanitizing advice; run uses the state captured at
 * construction, so lawfirmMatterId receives exactly the value the setter was given.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawfirmMatterIdClosure extends AroundClosure {
    public SetLawfirmMatterIdClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setLawfirmMatterIdBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
