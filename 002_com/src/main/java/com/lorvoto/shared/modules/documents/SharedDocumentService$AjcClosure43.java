/*
 * Restores the service, a DocumentDTO, a document id, a security context and the join point, and
 * runs logEventsAndSendDocumentUpdateNotifications_aroundBody42. It returns null because the body
 * has no result.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure43 extends AroundClosure {

public SharedDocumentService$AjcClosure43(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			DocumentDTO documentToUpdate = (DocumentDTO)(state[1]);
			// The API update closure has the same slot layout, so an array built for one also
			// passes the other's casts; only the body called differs.
			Long documentId = (Long)(state[2]);
			SecurityContext securityContext = (SecurityContext) state[3];
			JoinPoint joinPoint = (JoinPoint) state[4];
		SharedDocumentService.logEventsAndSendDocumentUpdateNotifications_aroundBody42(aThis, documentToUpdate, documentId, securityContext, joinPoint);
return null;
}
}
