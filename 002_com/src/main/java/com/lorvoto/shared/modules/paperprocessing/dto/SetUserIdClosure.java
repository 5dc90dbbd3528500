/*
 * Runs setUserIdBody with the captured DTO, value and join point; the args passed to run are not
 * read.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetUserIdClosure extends AroundClosure {

	public SetUserIdClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		PaperProcessingQueueDTO.setUserIdBody((PaperProcessingQueueDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
