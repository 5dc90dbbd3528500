package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Slot order comes from setDiscountType: instance, value, join point. run stores discountType,
 * returning null.
 */
public class SetDiscountTypeClosure extends AroundClosure {

	public SetDiscountTypeClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		Ledes2000FeeDTO ajc$this_ = (Ledes2000FeeDTO) state[0];
		String value = (String) state[1];
		JoinPoint thisJoinPoint_ = (JoinPoint) state[2];
		Ledes2000FeeDTO.setDiscountTypeBody(ajc$this_, value, thisJoinPoint_);
		return null;
	}
}
