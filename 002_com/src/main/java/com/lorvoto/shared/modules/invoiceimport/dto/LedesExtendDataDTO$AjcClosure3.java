/*
 * Wraps the assignment of an extend-data value: run takes the DTO, the value and the join point
 * from the captured state and calls setValueBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesExtendDataDTO$AjcClosure3 extends AroundClosure {
	 public LedesExtendDataDTO$AjcClosure3(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        LedesExtendDataDTO.setValueBody((LedesExtendDataDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
