/*
 * Finishes RangeJSONFacet.setField on behalf of SanitizeHtmlAdvice by assigning the facet's field.
 */
package com.lorvoto.shared.search.facets;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFieldClosure extends AroundClosure {

	public SetFieldClosure(Object [] state){
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The casts rely on the slot order setField builds: facet, value, join point.
		RangeJSONFacet.setFieldBody((RangeJSONFacet)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
	}
}
