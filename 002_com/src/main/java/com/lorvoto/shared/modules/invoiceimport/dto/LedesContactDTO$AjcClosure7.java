/*
 * Wraps the assignment of a contact's email address: run takes the DTO, the value and the join
 * point from the captured state and calls setEmailAddressBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesContactDTO$AjcClosure7 extends AroundClosure {
	 public LedesContactDTO$AjcClosure7(Object[] args) { super(args); }
   public Object run(Object[] args) {
       Object[] state = super.state;
       LedesContactDTO.setEmailAddressBody((LedesContactDTO)state[0], (String)state[1], (JoinPoint)state[2]);
       return null;
   }
}
