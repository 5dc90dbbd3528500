/*
 * Wraps a setClMatterVar2 assignment for the around advice; run uses only the state captured by
 * the setter, so the stored value is the one originally passed.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClMatterVar2Closure extends AroundClosure {
    public SetClMatterVar2Closure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setClMatterVar2Body((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
