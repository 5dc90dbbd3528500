package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Reads setUnits' packed instance, value and join point by position, then stores units.
 */
public class SetUnitsClosure extends AroundClosure {

	public SetUnitsClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		Ledes2000FeeDTO ajc$this_ = (Ledes2000FeeDTO) state[0];
		String value = (String) state[1];
		JoinPoint thisJoinPoint_ = (JoinPoint) state[2];
		Ledes2000FeeDTO.setUnitsBody(ajc$this_, value, thisJoinPoint_);
		return null;
	}
}
