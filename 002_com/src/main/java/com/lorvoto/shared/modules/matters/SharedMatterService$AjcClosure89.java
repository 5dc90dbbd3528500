/*
 * Wraps one intercepted call of getParticipantRoleSummaries: run reads the instance, matter GUID
 * and join point from the saved array and returns what the static body method returns.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure89 extends AroundClosure {
	public SharedMatterService$AjcClosure89(Object[] args) {
		super(args);
	}

	public Object run(Object[] AjcClosureParam) {
		Object[] ajc$args = super.state;
		SharedMatterService ajc$this = (SharedMatterService) ajc$args[0];
		String matterGuid = (String) ajc$args[1];
		JoinPoint thisJoinPoint = (JoinPoint) ajc$args[2];
		return SharedMatterService.getParticipantRoleSummaries_aroundBody88(ajc$this, matterGuid,
				thisJoinPoint);

	}
}
