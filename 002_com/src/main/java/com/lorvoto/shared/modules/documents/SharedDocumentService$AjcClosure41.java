/*
 * Restores the service, a DocumentDTO, a found document id, a security context and the join point,
 * then runs updateDocumentFromAPI_aroundBody40. It returns null since the body returns nothing.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure41 extends AroundClosure {

public SharedDocumentService$AjcClosure41(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			DocumentDTO documentToUpdate = (DocumentDTO)(state[1]);
			// The id sits in slot 2, between the DTO and the context; moving it would make the
			// Long cast fail.
			Long foundDocumentId = (Long)(state[2]);
			SecurityContext securityContext = (SecurityContext) state[3];
			JoinPoint joinPoint = (JoinPoint) state[4];
		SharedDocumentService.updateDocumentFromAPI_aroundBody40(aThis, documentToUpdate, foundDocumentId, securityContext, joinPoint);
return null;
}
}
