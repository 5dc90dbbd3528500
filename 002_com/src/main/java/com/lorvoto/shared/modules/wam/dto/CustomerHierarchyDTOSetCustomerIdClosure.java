/*
 * Wraps the assignment behind CustomerHierarchyDTO.setCustomerId. When the advice runs it, run
 * unpacks the instance, the value and the join point by index and calls setCustomerIdBody,
 * returning null.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerHierarchyDTOSetCustomerIdClosure extends AroundClosure {
	
	public CustomerHierarchyDTOSetCustomerIdClosure(Object[] state) {
		super(state);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		CustomerHierarchyDTO instance = (CustomerHierarchyDTO) state[0];
		String customerId = (String) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		CustomerHierarchyDTO.setCustomerIdBody(instance, customerId,
				joinPoint);
		return null;
	}

}
