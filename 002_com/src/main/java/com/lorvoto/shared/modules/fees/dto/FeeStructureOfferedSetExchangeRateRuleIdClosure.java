/*
 * Around-advice closure for setExchangeRateRuleId. It is built with {dto, value, join point}, and
 * its run method ignores its own args array, writes the captured value through
 * setExchangeRateRuleIdBody and returns null.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeeStructureOfferedSetExchangeRateRuleIdClosure extends AroundClosure {

	public FeeStructureOfferedSetExchangeRateRuleIdClosure(Object[] args) { 
		super(args); 
		
	}
	
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state; 
		FeeStructureOfferedDTO.setExchangeRateRuleIdBody((FeeStructureOfferedDTO)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
		
	}
}
