/*
 * Around closure for getClientUserOfficeIds_aroundBody256; run passes two Long values from slots 1
 * and 2, in that order, plus the JoinPoint.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure257 extends AroundClosure {
	public SharedEntityService$AjcClosure257(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.getClientUserOfficeIds_aroundBody256((SharedEntityService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
	}
}
