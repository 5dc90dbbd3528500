/*
 * Restores the service, a security context, the document contents as a byte array and the join
 * point. It then returns the result of createDocumentStorageMetadata_aroundBody18.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure19 extends AroundClosure {

public SharedDocumentService$AjcClosure19(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			SecurityContext securityContext = (SecurityContext) state[1];
			// A cast does not copy, so the body works on the same array object held in the state.
			byte[] documentContents = (byte[])(state[2]);
			JoinPoint joinPoint = (JoinPoint) state[3];
		return SharedDocumentService.createDocumentStorageMetadata_aroundBody18(aThis, securityContext, documentContents, joinPoint);
}
}
