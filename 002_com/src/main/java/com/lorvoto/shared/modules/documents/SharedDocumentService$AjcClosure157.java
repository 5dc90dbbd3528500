/*
 * Restores the service, the document list, the security context and the join point from the stored
 * state, then runs deleteRelatedObjectDocuments_aroundBody156 on them.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure157 extends AroundClosure {

public SharedDocumentService$AjcClosure157(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			// The raw List cast is unchecked, so a list with other element types fails only later,
			// when an element is read as DocumentDTO.
			List<DocumentDTO> docs = (List)(state[1]);
			SecurityContext securityContext = (SecurityContext) state[2];
			JoinPoint joinPoint = (JoinPoint) state[3];
		// The body has no result, so run returns null to meet its Object return type.
		SharedDocumentService.deleteRelatedObjectDocuments_aroundBody156(aThis, docs, securityContext, joinPoint);
return null;
}
}
