/*
 * Restores the service, one DocumentDTO and the join point, then runs
 * isMessageDocument_aroundBody162. Its boolean result is boxed with Conversions.booleanObject so
 * it can leave run as an Object.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure163 extends AroundClosure {

public SharedDocumentService$AjcClosure163(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			// A null document slot casts to null and is passed through unchanged.
			DocumentDTO document = (DocumentDTO)(state[1]);
			JoinPoint joinPoint = (JoinPoint) state[2];
		return Conversions.booleanObject(SharedDocumentService.isMessageDocument_aroundBody162(aThis, document, joinPoint));
}
}
