/*
 * Restores the service, a document id, a security context and the join point, then returns the
 * result of getDocumentSharedUsers_aroundBody170.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure171 extends AroundClosure {

public SharedDocumentService$AjcClosure171(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			Long documentId = (Long)(state[1]);
			SecurityContext securityContext = (SecurityContext) state[2];
			JoinPoint joinPoint = (JoinPoint) state[3];
		// This is the two-argument counterpart of the closure that also carries a matter id and a
		// DataClass. Each closure calls its own numbered body, so the two cannot be swapped.
		return SharedDocumentService.getDocumentSharedUsers_aroundBody170(aThis, documentId, securityContext, joinPoint);
}
}
