/*
 * Restores the service, a document id, a security context and the join point, and returns the
 * result of getDocumentVersions_aroundBody20.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure21 extends AroundClosure {

public SharedDocumentService$AjcClosure21(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			// Here the id sits in slot 1 and the context in slot 2, the reverse of the getDocument
			// closure, so each array must be filled for its own closure.
			Long documentId = (Long)(state[1]);
			SecurityContext securityContext = (SecurityContext) state[2];
			JoinPoint joinPoint = (JoinPoint) state[3];
		return SharedDocumentService.getDocumentVersions_aroundBody20(aThis, documentId, securityContext, joinPoint);
}
}
