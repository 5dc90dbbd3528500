/*
 * Wraps one intercepted call of getMatterNameAndIdByGuid: run unpacks the instance, matter GUID
 * and join point from the saved array and returns the static body method's result.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure95 extends AroundClosure {
	public SharedMatterService$AjcClosure95(Object[] args) {
		super(args);
	}

	public Object run(Object[] AjcClosureParam) {
		Object[] ajc$args = super.state;
		SharedMatterService ajc$this = (SharedMatterService) ajc$args[0];
		String matterGuid = (String) ajc$args[1];
		JoinPoint thisJoinPoint = (JoinPoint) ajc$args[2];
		return SharedMatterService.getMatterNameAndIdByGuid_aroundBody94(ajc$this, matterGuid, thisJoinPoint);

	}
}
