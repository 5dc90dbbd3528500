/*
 * An around-closure for setLawFirmInvoiceId. Its run casts the DTO, id and join point from state
 * indices 0 to 2, calls setLawFirmInvoiceIdBody, and returns null.
 */
package com.lorvoto.shared.modules.fasttrack.funder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawFirmInvoiceIdClosure extends AroundClosure
{
	 public SetLawFirmInvoiceIdClosure(Object[] args){
		  super(args);
	 }
	 public Object run(Object[] args) {
		  Object[] state = this.state;
		  FastTrackInvoiceDTO.setLawFirmInvoiceIdBody((FastTrackInvoiceDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		  return null;
	 }
}
