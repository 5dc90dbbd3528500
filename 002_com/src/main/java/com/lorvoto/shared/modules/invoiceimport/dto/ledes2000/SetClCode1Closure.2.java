package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Expects setClCode1's state order, instance, value, join point, and assigns clCode1 when run.
 */
public class SetClCode1Closure extends AroundClosure {

	public SetClCode1Closure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		Ledes2000FeeDTO ajc$this_ = (Ledes2000FeeDTO) state[0];
		String value = (String) state[1];
		JoinPoint thisJoinPoint_ = (JoinPoint) state[2];
		Ledes2000FeeDTO.setClCode1Body(ajc$this_, value, thisJoinPoint_);
		return null;
	}
}
