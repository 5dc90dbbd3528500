/*
 * Around closure for getOutOfOfficeProxyUser_aroundBody254; run uses three state slots: the
 * service instance, one Long and the JoinPoint.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure255 extends AroundClosure {
	public SharedEntityService$AjcClosure255(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.getOutOfOfficeProxyUser_aroundBody254((SharedEntityService) state[0], (Long) state[1], (JoinPoint) state[2]);
	}
}
