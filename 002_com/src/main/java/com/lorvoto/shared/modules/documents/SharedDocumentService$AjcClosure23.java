/*
 * Restores the service, a security context, a document id and the join point, then returns the
 * result of getDocument_aroundBody22.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure23 extends AroundClosure {

public SharedDocumentService$AjcClosure23(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			SecurityContext securityContext = (SecurityContext) state[1];
			// The context comes before the id in this layout. Because the two slots are cast to
			// different types, a reversed array fails here with ClassCastException.
			Long documentId = (Long)(state[2]);
			JoinPoint joinPoint = (JoinPoint) state[3];
		return SharedDocumentService.getDocument_aroundBody22(aThis, securityContext, documentId, joinPoint);
}
}
