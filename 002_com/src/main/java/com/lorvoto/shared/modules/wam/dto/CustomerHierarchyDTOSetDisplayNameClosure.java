/*
 * Holds the state for CustomerHierarchyDTO.setDisplayName. Its run casts the slots back to their
 * types and stores the captured value via setDisplayNameBody; a wrong type in a slot raises
 * ClassCastException.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerHierarchyDTOSetDisplayNameClosure extends AroundClosure {

public CustomerHierarchyDTOSetDisplayNameClosure(Object[] state) {
		super(state);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		CustomerHierarchyDTO instance = (CustomerHierarchyDTO) state[0];
		String displayName = (String) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		CustomerHierarchyDTO.setDisplayNameBody(instance, displayName,
				joinPoint);
		return null;
	}

}
