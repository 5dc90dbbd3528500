/*
 * Wraps one intercepted call of getContactRelationshipList: run takes the instance from slot 0,
 * the matter GUID from slot 1 and the join point from slot 2, then returns the static body
 * method's result.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure87 extends AroundClosure {
	public SharedMatterService$AjcClosure87(Object[] args) {
		super(args);
	}

	public Object run(Object[] AjcClosureParam) {
		Object[] ajc$args = super.state;
		SharedMatterService ajc$this = (SharedMatterService) ajc$args[0];
		String matterGuid = (String) ajc$args[1];
		JoinPoint thisJoinPoint = (JoinPoint) ajc$args[2];
		return SharedMatterService.getContactRelationshipList_aroundBody86(ajc$this, matterGuid,
				thisJoinPoint);

	}
}
