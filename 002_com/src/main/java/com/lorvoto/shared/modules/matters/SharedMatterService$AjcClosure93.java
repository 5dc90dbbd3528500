/*
 * Wraps one intercepted call of getAssignedLawFirmOffices: run unpacks the instance, matter id and
 * join point from slots 0 to 2 and returns the static body method's result.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure93 extends AroundClosure {
	public SharedMatterService$AjcClosure93(Object[] args) {
		super(args);
	}

	public Object run(Object[] AjcClosureParam) {
		Object[] ajc$args = super.state;
		SharedMatterService ajc$this = (SharedMatterService) ajc$args[0];
		Long matterId = (Long) ajc$args[1];
		JoinPoint thisJoinPoint = (JoinPoint) ajc$args[2];
		return SharedMatterService.getAssignedLawFirmOffices_aroundBody92(ajc$this, matterId,
				thisJoinPoint);

	}
}
