/*
 * Wraps the assignment of a charge's description: run takes the DTO, the value and the join point
 * from the captured state and calls setDescriptionBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesEmbeddedChargeDTO$AjcClosure1 extends AroundClosure {
	 public LedesEmbeddedChargeDTO$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        LedesEmbeddedChargeDTO.setDescriptionBody((LedesEmbeddedChargeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
