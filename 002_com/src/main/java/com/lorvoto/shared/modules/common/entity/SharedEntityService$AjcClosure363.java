/*
 * Passes the captured service, a raw List and the JoinPoint to
 * checkDuplicateExternalUsers_aroundBody362 and returns its result as an Object.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure363 extends AroundClosure { 

	public SharedEntityService$AjcClosure363(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.checkDuplicateExternalUsers_aroundBody362((SharedEntityService) state[0], (List) state[1], (JoinPoint) state[2]);
	}
}
