/*
 * Restores the service, a list of document ids, a security context and the join point, then
 * returns the result of getDocumentConfigsByDocumentIds_aroundBody36.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure37 extends AroundClosure {

public SharedDocumentService$AjcClosure37(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			// The raw List cast is unchecked, so elements that are not Long are not caught here.
			List<Long> documentIds = (List)(state[1]);
			SecurityContext securityContext = (SecurityContext) state[2];
			JoinPoint joinPoint = (JoinPoint) state[3];
		return SharedDocumentService.getDocumentConfigsByDocumentIds_aroundBody36(aThis, documentIds, securityContext, joinPoint);
}
}
