/*
 * Lets an around advice proceed into the getDocumentEmailConfig body with the service, Long and
 * JoinPoint held in state, returning that body's result as is.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure327 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure327(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		return SharedCustomConfigService.getDocumentEmailConfig_aroundBody326((SharedCustomConfigService) state[0], (java.lang.Long) state[1], (JoinPoint) state[2]);
	}
}
