/*
 * Acts as the proceed step for setCatValue. run casts the stored DTO, value and join point back
 * from slots 0 to 2, calls doSetCatValue, and returns null.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCatValueClosure extends AroundClosure {
	   public SetCatValueClosure(Object args[]) { super(args); }
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ChargeCreationDTO.doSetCatValue((ChargeCreationDTO)state[0],(String)state[1],((JoinPoint)state[2]));
        return null;
    }
}
