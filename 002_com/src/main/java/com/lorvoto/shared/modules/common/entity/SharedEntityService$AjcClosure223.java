/*
 * Around closure whose run forwards the captured service, Long and String to
 * resolveEcmConfigAndWamUserForSingleWamUser_aroundBody222, with the JoinPoint in the last slot.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure223 extends AroundClosure {
	public SharedEntityService$AjcClosure223(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.resolveEcmConfigAndWamUserForSingleWamUser_aroundBody222((SharedEntityService) state[0], (Long) state[1], (String) state[2], (JoinPoint) state[3]);
	}
}
