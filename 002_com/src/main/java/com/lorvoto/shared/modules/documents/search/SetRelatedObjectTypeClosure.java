/*
 * On run, reads the row, related object type and join point from state positions 0 to 2 and calls
 * setRelatedObjectTypeImpl, returning null.
 */
package com.lorvoto.shared.modules.documents.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRelatedObjectTypeClosure extends AroundClosure {

	public SetRelatedObjectTypeClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		DocumentSearchResult.setRelatedObjectTypeImpl((DocumentSearchResult)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
