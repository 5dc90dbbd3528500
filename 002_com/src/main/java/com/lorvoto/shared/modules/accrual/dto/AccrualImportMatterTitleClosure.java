/*
 * Defers the matterTitle write for AccrualImportMatterDetailsDTO.setMatterTitle. The state array
 * holds the DTO, the value and the join point. run ignores args, calls applyMatterTitle, and
 * returns null for the void setter.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccrualImportMatterTitleClosure extends AroundClosure{
public AccrualImportMatterTitleClosure(Object[] state)
{
	super(state);
}
public Object run(Object[] args) {
	Object[] state = (Object[]) this.state;
	AccrualImportMatterDetailsDTO.applyMatterTitle(((AccrualImportMatterDetailsDTO) state[0]),((String) state[1]),((JoinPoint)state[2]));
	return null;
}
}
