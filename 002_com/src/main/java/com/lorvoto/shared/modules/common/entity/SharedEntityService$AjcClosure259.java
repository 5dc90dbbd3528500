/*
 * Around closure that replays a captured isSelectedProxyOutForSelectedDateRange call through its
 * static body with a Long and two Date values.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure259 extends AroundClosure {
	public SharedEntityService$AjcClosure259(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body returns a primitive boolean, which Conversions.booleanObject boxes because run
		// must return an Object.
		return Conversions.booleanObject(SharedEntityService.isSelectedProxyOutForSelectedDateRange_aroundBody258((SharedEntityService) state[0], (Long) state[1], (Date) state[2], (Date) state[3], (JoinPoint) state[4]));
	}
}
