/*
 * Performs the deferred write for LawFirmSearchDTO.setLawfirmOfficeName: run ignores its args
 * parameter and passes the state captured at construction (DTO, value, join point) to
 * setLawfirmOfficeNameBody, returning null.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LawFirmSearchDTO$SetLawfirmOfficeNameClosure extends AroundClosure {

	public LawFirmSearchDTO$SetLawfirmOfficeNameClosure(Object[] args) {
		 super(args);
	 }
	 
	 public Object run(Object[] args) {
		 Object[] state = this.state;
		 LawFirmSearchDTO.setLawfirmOfficeNameBody((LawFirmSearchDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		 return null;
	 }
}
