/*
 * Boxes the boolean produced by isUserAuthorOrAuthorPro_aroundBody376, which is called with the
 * service, the Long at state[1] and the JoinPoint at state[2].
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure377 extends AroundClosure { 

	public SharedEntityService$AjcClosure377(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return Conversions.booleanObject(SharedEntityService.isUserAuthorOrAuthorPro_aroundBody376((SharedEntityService) state[0], (Long) state[1], (JoinPoint) state[2]));
	}
}
