/*
 * Restores the service, a document id, a security context, a flag and the join point, and returns
 * the result of getDocumentConfig_aroundBody34.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure35 extends AroundClosure {

public SharedDocumentService$AjcClosure35(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			Long documentId = (Long)(state[1]);
			SecurityContext securityContext = (SecurityContext) state[2];
			// The flag is stored boxed and unwrapped through Conversions.booleanValue because the
			// body takes a primitive boolean.
			boolean getSecondaryRelatedTo = (Conversions.booleanValue(state[3]));
			JoinPoint joinPoint = (JoinPoint) state[4];
		// Slot 3 must hold the flag and slot 4 the join point, since the join point is the last
		// slot in this closure.
		return SharedDocumentService.getDocumentConfig_aroundBody34(aThis, documentId, securityContext, getSecondaryRelatedTo, joinPoint);
}
}
