/*
 * Restores the service, a document id and the join point, and returns the result of
 * getDocumentWithoutSecurity_aroundBody32.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure33 extends AroundClosure {

public SharedDocumentService$AjcClosure33(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			Long documentId = (Long)(state[1]);
			JoinPoint joinPoint = (JoinPoint) state[2];
		// Unlike the getDocument closure, this state holds no security context.
		return SharedDocumentService.getDocumentWithoutSecurity_aroundBody32(aThis, documentId, joinPoint);
}
}
