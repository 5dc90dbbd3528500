/*
 * Around-advice closure for setName. When the advice runs it, the closure reads its constructor
 * state {dto, name, join point}, calls setNameBody and returns null.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeeStructureOptionSetNameClosure extends AroundClosure {

	public FeeStructureOptionSetNameClosure(Object[] args) { 
		super(args); 
		
	}
	
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state; 
		FeeStructureOptionDTO.setNameBody((FeeStructureOptionDTO)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
		
	}
}
