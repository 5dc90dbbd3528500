/*
 * Carries the state from CustomerHierarchyDTO.setBusinessUnit. Its run casts slots 0 to 2 back to
 * the instance, the value and the join point, stores the value via setBusinessUnitBody, and
 * returns null.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerHierarchyDTOSetBusinessUnitClosure extends AroundClosure {

	public CustomerHierarchyDTOSetBusinessUnitClosure(Object[] state) {
		super(state);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		CustomerHierarchyDTO instance = (CustomerHierarchyDTO) state[0];
		String businessUnit = (String) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		CustomerHierarchyDTO.setBusinessUnitBody(instance, businessUnit,
				joinPoint);
		return null;
	}

}
