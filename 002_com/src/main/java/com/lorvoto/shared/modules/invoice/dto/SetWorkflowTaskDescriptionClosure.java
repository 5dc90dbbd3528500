/*
 * Finishes setWorkflowTaskDescription: run casts the target DTO, value and join point from the
 * setter's state array, in that order, and calls doSetWorkflowTaskDescription.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetWorkflowTaskDescriptionClosure extends AroundClosure {
	public SetWorkflowTaskDescriptionClosure(Object[] argData) {
		super(argData);
	}

	public Object run(Object[] paramInfo) {
		Object[] state = super.state;
		InvoiceChargeAdjustmentHistoryDTO param0 = (InvoiceChargeAdjustmentHistoryDTO) state[0];
		java.lang.String param1 = (java.lang.String) state[1];
		JoinPoint param2 = (JoinPoint) state[2];
		InvoiceChargeAdjustmentHistoryDTO.doSetWorkflowTaskDescription(param0, param1, param2);
		return null;
	}
}
