/*
 * Keeps the DTO, its new fileName value and the join point as state. On run it stores that value
 * through setFileNameBody and returns null.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EdiFeedHistoryDTO$AjcClosure1 extends AroundClosure {

	public EdiFeedHistoryDTO$AjcClosure1(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = this.state;
		EdiFeedHistoryDTO.setFileNameBody((EdiFeedHistoryDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}

}
