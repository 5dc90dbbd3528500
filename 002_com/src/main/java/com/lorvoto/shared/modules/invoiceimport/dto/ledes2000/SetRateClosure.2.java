package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Reads setRate's packed instance, value and join point by position, then stores rate.
 */
public class SetRateClosure extends AroundClosure {

	public SetRateClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		Ledes2000FeeDTO ajc$this_ = (Ledes2000FeeDTO) state[0];
		String value = (String) state[1];
		JoinPoint thisJoinPoint_ = (JoinPoint) state[2];
		Ledes2000FeeDTO.setRateBody(ajc$this_, value, thisJoinPoint_);
		return null;
	}
}
