/*
 * Restores the service, a DocumentDTO to update, a security context and the join point, then runs
 * updateDocument_aroundBody38. It returns null because the body yields nothing.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure39 extends AroundClosure {

public SharedDocumentService$AjcClosure39(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			DocumentDTO documentToUpdate = (DocumentDTO)(state[1]);
			SecurityContext securityContext = (SecurityContext) state[2];
			JoinPoint joinPoint = (JoinPoint) state[3];
		// Nothing comes back through run, so the update can be seen only through what the body
		// changes.
		SharedDocumentService.updateDocument_aroundBody38(aThis, documentToUpdate, securityContext, joinPoint);
return null;
}
}
