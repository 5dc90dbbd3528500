/*
 * Stores the row, the checked-out-by value and the join point as state, and run forwards exactly
 * those to setCheckedOutByImpl, returning null.
 */
package com.lorvoto.shared.modules.documents.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCheckedOutByClosure extends AroundClosure {

	public SetCheckedOutByClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		DocumentSearchResult.setCheckedOutByImpl((DocumentSearchResult)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
