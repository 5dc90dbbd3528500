/*
 * Restores the service, two Long values for data id and data type, and the join point, then
 * returns the result of getDocumentSharedUsersWithoutSecurity_aroundBody172.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure173 extends AroundClosure {

public SharedDocumentService$AjcClosure173(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			Long dataId = (Long)(state[1]);
			// This state holds no security context, unlike the sibling closure that reads one from
			// slot 2.
			Long dataType = (Long)(state[2]);
			JoinPoint joinPoint = (JoinPoint) state[3];
		return SharedDocumentService.getDocumentSharedUsersWithoutSecurity_aroundBody172(aThis, dataId, dataType, joinPoint);
}
}
