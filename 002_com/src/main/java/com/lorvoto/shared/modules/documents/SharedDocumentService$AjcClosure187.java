/*
 * Restores the service, a data id, an authentication token string and the join point, and returns
 * the result of getDocumentSharedStatus_aroundBody186.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure187 extends AroundClosure {

public SharedDocumentService$AjcClosure187(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			Long dataId = (Long)(state[1]);
			// The token is cast straight from slot 2 with no check, so a null token passes through
			// to the body.
			String authenticationToken = (String) state[2];
			JoinPoint joinPoint = (JoinPoint) state[3];
		return SharedDocumentService.getDocumentSharedStatus_aroundBody186(aThis, dataId, authenticationToken, joinPoint);
}
}
