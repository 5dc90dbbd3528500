/*
 * Restores the service, a complete DocumentDTO, a document id, a security context and the join
 * point, and returns the result of addDocumentMatterEvent_aroundBody44.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure45 extends AroundClosure {

public SharedDocumentService$AjcClosure45(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			DocumentDTO completeDocument = (DocumentDTO)(state[1]);
			Long documentId = (Long)(state[2]);
			SecurityContext securityContext = (SecurityContext) state[3];
			JoinPoint joinPoint = (JoinPoint) state[4];
		// Unlike the update closures with the same slot layout, this body's result is returned
		// rather than replaced by null.
		return SharedDocumentService.addDocumentMatterEvent_aroundBody44(aThis, completeDocument, documentId, securityContext, joinPoint);
}
}
