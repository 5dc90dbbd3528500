/*
 * On run, reads the row, the category value and the join point from state positions 0 to 2 and
 * calls setCategoryImpl, returning null.
 */
package com.lorvoto.shared.modules.documents.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCategoryClosure extends AroundClosure {

	public SetCategoryClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		DocumentSearchResult.setCategoryImpl((DocumentSearchResult)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
