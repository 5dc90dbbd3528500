/*
 * Performs the deferred store for setClMatterVar1: run ignores its args array and passes state
 * slots 0 to 2 to setClMatterVar1Body in that order.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClMatterVar1Closure extends AroundClosure {
    public SetClMatterVar1Closure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setClMatterVar1Body((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
