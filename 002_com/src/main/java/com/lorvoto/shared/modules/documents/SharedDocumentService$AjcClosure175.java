/*
 * Restores the service, a document id and the join point, runs
 * isDocumentWithNewSecurityModel_aroundBody174 and returns its boolean boxed through
 * Conversions.booleanObject.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure175 extends AroundClosure {

public SharedDocumentService$AjcClosure175(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			// The id is cast, not unboxed, so a null id reaches the body as null rather than
			// failing here.
			Long documentId = (Long)(state[1]);
			JoinPoint joinPoint = (JoinPoint) state[2];
		return Conversions.booleanObject(SharedDocumentService.isDocumentWithNewSecurityModel_aroundBody174(aThis, documentId, joinPoint));
}
}
