/*
 * Carries the row, the related-to value and the join point, and run forwards them from state to
 * setRelatedToImpl, ignoring args.
 */
package com.lorvoto.shared.modules.documents.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRelatedToClosure extends AroundClosure {

	public SetRelatedToClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		DocumentSearchResult.setRelatedToImpl((DocumentSearchResult)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
