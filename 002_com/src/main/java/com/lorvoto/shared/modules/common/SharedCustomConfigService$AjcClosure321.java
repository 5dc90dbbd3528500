/*
 * Lets an around advice proceed into the getMatterNumberEditableConfig body with the service, Long
 * and JoinPoint held in state, returning that body's result as is.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure321 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure321(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		return SharedCustomConfigService.getMatterNumberEditableConfig_aroundBody320((SharedCustomConfigService) state[0], (java.lang.Long) state[1], (JoinPoint) state[2]);
	}
}
