/*
 * Carries the row, description and join point as state, and run hands them, cast back to their
 * types, to setDescriptionImpl and returns null.
 */
package com.lorvoto.shared.modules.documents.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDescriptionClosure extends AroundClosure {

	public SetDescriptionClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		DocumentSearchResult.setDescriptionImpl((DocumentSearchResult)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
