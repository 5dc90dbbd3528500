/*
 * Holds the row, shared status and join point as state, and run casts and passes them to
 * setSharedStatusImpl, then returns null.
 */
package com.lorvoto.shared.modules.documents.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSharedStatusClosure extends AroundClosure {

	public SetSharedStatusClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		DocumentSearchResult.setSharedStatusImpl((DocumentSearchResult)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
