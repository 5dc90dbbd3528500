package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Defers the lawfirmOffice write for AccrualMassActionErrorDTO.setLawfirmOffice. The state array
 * holds the DTO, value and join point. run ignores args, calls applyLawfirmOffice, and returns
 * null for the void setter.
 */
public class AccrualMassActionLawfirmOfficeClosure extends AroundClosure{
public AccrualMassActionLawfirmOfficeClosure(Object[] state)
{
	super(state);
}
public Object run(Object[] args) {
	Object[] state = (Object[]) this.state;
	AccrualMassActionErrorDTO.applyLawfirmOffice(((AccrualMassActionErrorDTO) state[0]),((String) state[1]),((JoinPoint)state[2]));
	return null;
}
}
