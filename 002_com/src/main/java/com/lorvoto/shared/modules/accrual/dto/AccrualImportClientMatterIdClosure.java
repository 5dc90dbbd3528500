/*
 * Defers the clientMatterId write for AccrualImportMatterDetailsDTO.setClientMatterId. The state
 * array holds the DTO, the value and the join point. run ignores args, calls applyClientMatterId
 * with those three, and returns null because the setter is void.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccrualImportClientMatterIdClosure extends AroundClosure{
public AccrualImportClientMatterIdClosure(Object[] state)
{
	super(state);
}
public Object run(Object[] args) {
	Object[] state = (Object[]) this.state;
	AccrualImportMatterDetailsDTO.applyClientMatterId(((AccrualImportMatterDetailsDTO) state[0]),((String) state[1]),((JoinPoint)state[2]));
	return null;
}
}
