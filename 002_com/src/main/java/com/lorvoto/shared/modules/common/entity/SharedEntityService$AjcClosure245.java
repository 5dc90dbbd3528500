/*
 * Around closure for getUserMainOfficeId_aroundBody244; run uses three state slots: the service
 * instance, one Long and the JoinPoint.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure245 extends AroundClosure {
	public SharedEntityService$AjcClosure245(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.getUserMainOfficeId_aroundBody244((SharedEntityService) state[0], (Long) state[1], (JoinPoint) state[2]);
	}
}
