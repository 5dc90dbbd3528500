/*
 * Around-advice closure for setDescription. Its run method discards its args parameter, passes the
 * captured {dto, description, join point} state to setDescriptionBody and returns null.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeeStructureOptionSetDescriptionClosure extends AroundClosure {

	public FeeStructureOptionSetDescriptionClosure(Object[] args) { 
		super(args); 
		
	}
	
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state; 
		FeeStructureOptionDTO.setDescriptionBody((FeeStructureOptionDTO)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
		
	}
}
