/*
 * Finishes StageVariableDataDTO.setFeeStructureNodeCurrencyCode for the advice. run casts state[0]
 * to the target and state[1] to the value, stores it, and ignores the args array passed in.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StageVariableSetFeeStructureNodeCurrencyCodeClosure extends AroundClosure {

	public StageVariableSetFeeStructureNodeCurrencyCodeClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		StageVariableDataDTO ajc$this = (StageVariableDataDTO) state[0];
		StageVariableDataDTO.setFeeStructureNodeCurrencyCodeBody(ajc$this, (String) state[1], (JoinPoint) state[2]);
		return null;

	}
}
