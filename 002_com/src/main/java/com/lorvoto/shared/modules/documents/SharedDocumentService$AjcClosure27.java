/*
 * Restores the service, a DocumentDTO, a security context and the join point, and returns the
 * result of getDocumentSharedUsersFromSearch_aroundBody26.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure27 extends AroundClosure {

public SharedDocumentService$AjcClosure27(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			DocumentDTO documentDTO = (DocumentDTO)(state[1]);
			SecurityContext securityContext = (SecurityContext) state[2];
			JoinPoint joinPoint = (JoinPoint) state[3];
		// Unlike the id-based shared-user closures, this one hands the body a whole DocumentDTO
		// object rather than an id.
		return SharedDocumentService.getDocumentSharedUsersFromSearch_aroundBody26(aThis, documentDTO, securityContext, joinPoint);
}
}
