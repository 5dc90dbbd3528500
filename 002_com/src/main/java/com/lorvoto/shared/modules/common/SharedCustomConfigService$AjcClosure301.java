/*
 * Lets an around advice proceed into the setSSOTimeToLiveMinutes body; state holds the service, a
 * Long, an Integer value and the JoinPoint.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure301 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure301(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		SharedCustomConfigService.setSSOTimeToLiveMinutes_aroundBody300((SharedCustomConfigService) state[0], (java.lang.Long) state[1], (java.lang.Integer) state[2], (JoinPoint) state[3]);
		// The body is void, so run always returns null.
		return null;
	}
}
