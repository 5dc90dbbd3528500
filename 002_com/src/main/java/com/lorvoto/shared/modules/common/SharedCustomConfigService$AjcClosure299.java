/*
 * Lets an around advice proceed into the isFeeOfferBackdatingAllowed body, which takes a
 * SecurityContext at state[1] in place of the Long that most sibling closures pass.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure299 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure299(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// The primitive boolean result is boxed with Conversions.booleanObject so that run can
		// return it as an Object.
		return Conversions.booleanObject(SharedCustomConfigService.isFeeOfferBackdatingAllowed_aroundBody298((SharedCustomConfigService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
	}
}
