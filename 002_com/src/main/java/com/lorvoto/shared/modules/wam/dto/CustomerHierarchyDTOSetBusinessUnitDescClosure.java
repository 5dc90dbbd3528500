/*
 * Performs the deferred assignment for CustomerHierarchyDTO.setBusinessUnitDesc. Its run takes the
 * value captured in state slot 1, not anything in args, and writes it through
 * setBusinessUnitDescBody on the instance in slot 0.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerHierarchyDTOSetBusinessUnitDescClosure extends AroundClosure {

	public CustomerHierarchyDTOSetBusinessUnitDescClosure(Object[] state) {
		super(state);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		CustomerHierarchyDTO instance = (CustomerHierarchyDTO) state[0];
		String businessUnitDesc = (String) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		CustomerHierarchyDTO.setBusinessUnitDescBody(instance, businessUnitDesc,
				joinPoint);
		return null;
	}

}
