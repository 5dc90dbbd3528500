/*
 * AspectJ around-advice closure: run reads the state array captured by the constructor and
 * forwards it to SharedEntityService.lookupWamUser_aroundBody206, so proceeding at this join point
 * executes that static body.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure207 extends AroundClosure {
	public SharedEntityService$AjcClosure207(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.lookupWamUser_aroundBody206((SharedEntityService) state[0], (Long) state[1], (String) state[2], (Long) state[3], (JoinPoint) state[4]);
	}
}
