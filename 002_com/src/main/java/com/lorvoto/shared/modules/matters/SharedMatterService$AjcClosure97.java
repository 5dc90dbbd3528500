/*
 * Wraps one intercepted call of getMatterByGUID: run reads the instance, GUID and join point from
 * slots 0 to 2 and returns whatever the static body method returns.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure97 extends AroundClosure {
	public SharedMatterService$AjcClosure97(Object[] args) {
		super(args);
	}

	public Object run(Object[] AjcClosureParam) {
		Object[] ajc$args = super.state;
		SharedMatterService ajc$this = (SharedMatterService) ajc$args[0];
		String matterGuid = (String) ajc$args[1];
		JoinPoint thisJoinPoint = (JoinPoint) ajc$args[2];
		return SharedMatterService.getMatterByGUID_aroundBody96(ajc$this, matterGuid, thisJoinPoint);

	}
}
