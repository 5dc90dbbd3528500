/*
 * Around closure for getEcmClientConfigDTO_aroundBody214; run passes the captured String and Long,
 * in that order, plus the JoinPoint in slot 3.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure215 extends AroundClosure {
	public SharedEntityService$AjcClosure215(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.getEcmClientConfigDTO_aroundBody214((SharedEntityService) state[0], (String) state[1], (Long) state[2], (JoinPoint) state[3]);
	}
}
