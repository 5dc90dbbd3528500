/*
 * Restores the service, a DocumentDTO and the join point and returns the result of
 * getDocumentSharedWithDescription_aroundBody176 unchanged.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure177 extends AroundClosure {

public SharedDocumentService$AjcClosure177(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			// Any other object in slot 1 fails this cast with ClassCastException before the body
			// runs.
			DocumentDTO document = (DocumentDTO)(state[1]);
			JoinPoint joinPoint = (JoinPoint) state[2];
		return SharedDocumentService.getDocumentSharedWithDescription_aroundBody176(aThis, document, joinPoint);
}
}
