/*
 * AspectJ around closure for setDescription: run ignores its args array and passes the object,
 * value and join point from its captured state to setDescription_aroundBody4.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllocationGroupDTO$AjcClosure5 extends AroundClosure {

	public AllocationGroupDTO$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		AllocationGroupDTO.setDescription_aroundBody4((AllocationGroupDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
