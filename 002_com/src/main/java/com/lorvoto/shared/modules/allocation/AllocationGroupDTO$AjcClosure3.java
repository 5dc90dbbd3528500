/*
 * AspectJ around closure for setGroupName: run ignores its args array and passes the object, value
 * and join point from its captured state to setGroupName_aroundBody2.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllocationGroupDTO$AjcClosure3 extends AroundClosure {

	public AllocationGroupDTO$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		AllocationGroupDTO.setGroupName_aroundBody2((AllocationGroupDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
