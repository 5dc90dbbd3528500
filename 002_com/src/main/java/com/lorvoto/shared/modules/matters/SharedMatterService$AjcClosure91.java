/*
 * Wraps one intercepted call of getAssignedLawfirms: run reads the instance and matter id from the
 * saved array, ignores its own parameter, and returns the static body method's result.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure91 extends AroundClosure {
	public SharedMatterService$AjcClosure91(Object[] args) {
		super(args);
	}

	public Object run(Object[] AjcClosureParam) {
		Object[] ajc$args = super.state;
		SharedMatterService ajc$this = (SharedMatterService) ajc$args[0];
		Long matterId = (Long) ajc$args[1];
		JoinPoint thisJoinPoint = (JoinPoint) ajc$args[2];
		return SharedMatterService.getAssignedLawfirms_aroundBody90(ajc$this, matterId, thisJoinPoint);

	}
}
