/*
 * Defers the lawfirmMatterId write for AccrualImportMatterDetailsDTO.setLawfirmMatterId. The state
 * array holds the DTO, the value and the join point. run ignores args, calls applyLawfirmMatterId
 * with them, and returns null for the void setter.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccrualImportLawfirmMatterIdClosure extends AroundClosure{
public AccrualImportLawfirmMatterIdClosure(Object[] state)
{
	super(state);
}
public Object run(Object[] args) {
	Object[] state = (Object[]) this.state;
	AccrualImportMatterDetailsDTO.applyLawfirmMatterId(((AccrualImportMatterDetailsDTO) state[0]),((String) state[1]),((JoinPoint)state[2]));
	return null;
}
}
