/*
 * Restores the service, one DocumentDTO and the join point and runs
 * populateDocumentStorage_aroundBody16, which returns nothing, so run ends with null.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure17 extends AroundClosure {

public SharedDocumentService$AjcClosure17(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			DocumentDTO document = (DocumentDTO)(state[1]);
			JoinPoint joinPoint = (JoinPoint) state[2];
		// Nothing comes back from this call, so its work can be seen only through what the body
		// changes.
		SharedDocumentService.populateDocumentStorage_aroundBody16(aThis, document, joinPoint);
return null;
}
}
