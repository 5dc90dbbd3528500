/*
 * Finishes setAdjustmentComment for the advice: run unpacks the target DTO, value and join point
 * the setter stored, in that order, and calls doSetAdjustmentComment.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAdjustmentCommentClosure extends AroundClosure {
	public SetAdjustmentCommentClosure(Object[] argData) {
		super(argData);
	}

	/**
	 * Returns null because the setter is void; the stored value comes from state[1].
	 */
	public Object run(Object[] paramInfo) {
		Object[] state = super.state;
		InvoiceChargeAdjustmentHistoryDTO param0 = (InvoiceChargeAdjustmentHistoryDTO) state[0];
		java.lang.String param1 = (java.lang.String) state[1];
		JoinPoint param2 = (JoinPoint) state[2];
		InvoiceChargeAdjustmentHistoryDTO.doSetAdjustmentComment(param0, param1, param2);
		return null;
	}
}
