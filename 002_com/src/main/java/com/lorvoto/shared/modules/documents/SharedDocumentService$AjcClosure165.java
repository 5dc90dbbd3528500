/*
 * Restores the service, a URL string and the join point, then runs
 * validateDocumentURL_aroundBody164. That body returns nothing, so callers only ever get null back
 * from run.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure165 extends AroundClosure {

public SharedDocumentService$AjcClosure165(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			String url = (String)(state[1]);
			JoinPoint joinPoint = (JoinPoint) state[2];
		SharedDocumentService.validateDocumentURL_aroundBody164(aThis, url, joinPoint);
return null;
}
}
