/*
 * Restores the service, a DocumentDTO and the join point, and returns the result of
 * getDocumentTypeString_aroundBody30.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure31 extends AroundClosure {

public SharedDocumentService$AjcClosure31(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			DocumentDTO documentDTO = (DocumentDTO)(state[1]);
			JoinPoint joinPoint = (JoinPoint) state[2];
		// The slot layout is the same as the related-to-field-text closure; only the body called
		// differs.
		return SharedDocumentService.getDocumentTypeString_aroundBody30(aThis, documentDTO, joinPoint);
}
}
