/*
 * Restores the service, a security context, a document id and the join point, and returns the
 * result of getDocumentDescription_aroundBody24.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure25 extends AroundClosure {

public SharedDocumentService$AjcClosure25(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			SecurityContext securityContext = (SecurityContext) state[1];
			Long documentId = (Long)(state[2]);
			JoinPoint joinPoint = (JoinPoint) state[3];
		// The slot layout matches the getDocument closure exactly; only the body called differs.
		return SharedDocumentService.getDocumentDescription_aroundBody24(aThis, securityContext, documentId, joinPoint);
}
}
