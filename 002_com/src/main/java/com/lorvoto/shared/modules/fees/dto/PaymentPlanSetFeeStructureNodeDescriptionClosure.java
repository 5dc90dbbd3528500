/*
 * Finishes PaymentPlanDTO.setFeeStructureNodeDescription once the advice proceeds. It reads the
 * target and original value from the state array and stores that value, ignoring the args it is
 * given.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaymentPlanSetFeeStructureNodeDescriptionClosure extends AroundClosure {

	public PaymentPlanSetFeeStructureNodeDescriptionClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		PaymentPlanDTO ajc$this = (PaymentPlanDTO) state[0];
		PaymentPlanDTO.setFeeStructureNodeDescriptionBody(ajc$this, (String) state[1], (JoinPoint) state[2]);
		return null;

	}
}
