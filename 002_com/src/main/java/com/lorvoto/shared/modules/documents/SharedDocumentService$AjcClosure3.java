/*
 * Restores a DocumentDTO and a security context from the stored state and returns the result of
 * createDocument_aroundBody2.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure3 extends AroundClosure {

public SharedDocumentService$AjcClosure3(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			// The service instance is read from the args passed to run, not from state, so whoever
			// calls run must supply it at index 0.
			SharedDocumentService aThis = (SharedDocumentService) args[0];
			DocumentDTO documentToAdd = (DocumentDTO)(state[1]);
			SecurityContext securityContext = (SecurityContext) state[2];
		// This closure neither reads nor passes a join point.
		return SharedDocumentService.createDocument_aroundBody2(aThis, documentToAdd, securityContext);
}}
