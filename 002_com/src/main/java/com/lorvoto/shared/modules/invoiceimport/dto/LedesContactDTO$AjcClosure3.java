/*
 * Wraps the assignment of a contact's first name: run takes the DTO, the value and the join point
 * from the captured state and calls setFirstNameBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesContactDTO$AjcClosure3 extends AroundClosure {
	 public LedesContactDTO$AjcClosure3(Object[] args) { super(args); }
   public Object run(Object[] args) {
       Object[] state = super.state;
       LedesContactDTO.setFirstNameBody((LedesContactDTO)state[0], (String)state[1], (JoinPoint)state[2]);
       return null;
   }
}
