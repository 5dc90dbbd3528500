/*
 * Finishes RangeJSONFacet.setEnd on behalf of SanitizeHtmlAdvice by assigning the facet's end
 * field.
 */
package com.lorvoto.shared.search.facets;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEndClosure extends AroundClosure {

	public SetEndClosure(Object [] state){
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The casts rely on the slot order setEnd builds: facet, value, join point.
		RangeJSONFacet.setEndBody((RangeJSONFacet)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
	}
}
