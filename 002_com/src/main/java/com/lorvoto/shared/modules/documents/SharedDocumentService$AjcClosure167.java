/*
 * Restores the service, a URL string and the join point, runs isValidURL_aroundBody166 and boxes
 * the boolean it yields.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure167 extends AroundClosure {

public SharedDocumentService$AjcClosure167(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			String urlLink = (String)(state[1]);
			JoinPoint joinPoint = (JoinPoint) state[2];
		// Boxing through Conversions.booleanObject lets the primitive result pass back through the
		// Object-typed run.
		return Conversions.booleanObject(SharedDocumentService.isValidURL_aroundBody166(aThis, urlLink, joinPoint));
}
}
