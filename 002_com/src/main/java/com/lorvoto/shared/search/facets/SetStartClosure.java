/*
 * Finishes RangeJSONFacet.setStart on behalf of SanitizeHtmlAdvice by assigning the facet's start
 * field.
 */
package com.lorvoto.shared.search.facets;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStartClosure extends AroundClosure {

	public SetStartClosure(Object [] state){
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The casts rely on the slot order setStart builds: facet, value, join point.
		RangeJSONFacet.setStartBody((RangeJSONFacet)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
	}
}
