/*
 * Restores the service, a DocumentDTO and the join point, and returns the result of
 * getRelatedToFieldText_aroundBody28.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure29 extends AroundClosure {

public SharedDocumentService$AjcClosure29(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			DocumentDTO documentDTO = (DocumentDTO)(state[1]);
			JoinPoint joinPoint = (JoinPoint) state[2];
		// The result gets no conversion; it is returned exactly as the body gives it.
		return SharedDocumentService.getRelatedToFieldText_aroundBody28(aThis, documentDTO, joinPoint);
}
}
