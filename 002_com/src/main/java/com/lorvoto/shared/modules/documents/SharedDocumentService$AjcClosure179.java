/*
 * Restores the service, a SearchQueryDTO, a security context, a RelatedToSecurityObject and the
 * join point from the stored state. It then returns the result of
 * searchForSharedUsers_aroundBody178.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure179 extends AroundClosure {

public SharedDocumentService$AjcClosure179(Object[] args) { super(args); }

/**
 * The args parameter is never read; every value comes from the state captured at construction.
 */
public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			SearchQueryDTO searchQueryDTO = (SearchQueryDTO)(state[1]);
			SecurityContext securityContext = (SecurityContext) state[2];
			// Each slot is cast to a distinct type, so an array filled in the wrong order fails
			// here with ClassCastException instead of reaching the body.
			RelatedToSecurityObject documentSecurityObject = (RelatedToSecurityObject)(state[3]);
			JoinPoint joinPoint = (JoinPoint) state[4];
		return SharedDocumentService.searchForSharedUsers_aroundBody178(aThis, searchQueryDTO, securityContext, documentSecurityObject, joinPoint);
}
}
