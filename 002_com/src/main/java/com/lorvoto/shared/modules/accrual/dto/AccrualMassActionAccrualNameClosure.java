/*
 * Defers the accrualName write for AccrualMassActionErrorDTO.setAccrualName. The state array holds
 * the DTO, the value and the join point. run ignores args, calls applyAccrualName, and returns
 * null for the void setter.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccrualMassActionAccrualNameClosure extends AroundClosure{
public AccrualMassActionAccrualNameClosure(Object[] state)
{
	super(state);
}
public Object run(Object[] args) {
	Object[] state = (Object[]) this.state;
	AccrualMassActionErrorDTO.applyAccrualName(((AccrualMassActionErrorDTO) state[0]),((String) state[1]),((JoinPoint)state[2]));
	return null;
}
}
