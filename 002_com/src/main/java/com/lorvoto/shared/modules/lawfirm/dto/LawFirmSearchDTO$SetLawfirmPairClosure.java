/*
 * Performs the deferred write for LawFirmSearchDTO.setLawfirmPair: run ignores its args parameter
 * and passes the captured state (DTO, value, join point) to setLawfirmPairBody, returning null.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LawFirmSearchDTO$SetLawfirmPairClosure extends AroundClosure {

	public LawFirmSearchDTO$SetLawfirmPairClosure(Object[] args) {
		 super(args);
	 }
	 
	 public Object run(Object[] args) {
		 Object[] state = this.state;
		 LawFirmSearchDTO.setLawfirmPairBody((LawFirmSearchDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		 return null;
	 }
}
