/*
 * Lets the advice run setLawfirmName's assignment using the three captured state slots; always
 * returns null because the setter is void.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawfirmNameClosure extends AroundClosure {

	public SetLawfirmNameClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		PaperProcessingQueueDTO.setLawfirmNameBody((PaperProcessingQueueDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
