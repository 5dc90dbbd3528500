/*
 * Finishes StageVariableDataDTO.setOptionCurrencyCode. run stores state[1] into the target in
 * state[0] and returns null because the setter is void.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StageVariableSetOptionCurrencyCodeClosure extends AroundClosure {

	public StageVariableSetOptionCurrencyCodeClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		StageVariableDataDTO ajc$this = (StageVariableDataDTO) state[0];
		StageVariableDataDTO.setOptionCurrencyCodeBody(ajc$this, (String) state[1], (JoinPoint) state[2]);
		return null;

	}
}
