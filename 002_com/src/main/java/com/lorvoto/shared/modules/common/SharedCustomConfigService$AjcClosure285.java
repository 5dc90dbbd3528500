/*
 * Lets an around advice proceed into the setSSOIDPUrl body, passing the service, Long, String and
 * JoinPoint captured in state when the closure was built.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure285 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure285(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		SharedCustomConfigService.setSSOIDPUrl_aroundBody284((SharedCustomConfigService) state[0], (java.lang.Long) state[1], (java.lang.String) state[2], (JoinPoint) state[3]);
		// The body is void, so run always returns null.
		return null;
	}
}
