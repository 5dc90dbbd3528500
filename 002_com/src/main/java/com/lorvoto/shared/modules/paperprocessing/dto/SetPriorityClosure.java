/*
 * Lets the advice run setPriority's assignment: run takes the DTO, value and join point from the
 * captured state and returns null.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPriorityClosure extends AroundClosure {

	public SetPriorityClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		PaperProcessingQueueDTO.setPriorityBody((PaperProcessingQueueDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
