/*
 * Lets an around advice proceed into the setSSOIDCaseSensitive body; state holds the service, a
 * Long, a boxed flag and the JoinPoint, in that order.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure293 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure293(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Conversions.booleanValue unboxes state[2] into the primitive boolean parameter; the void
		// body leaves run returning null.
		SharedCustomConfigService.setSSOIDCaseSensitive_aroundBody292((SharedCustomConfigService) state[0], (java.lang.Long) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
