/*
 * Keeps the DTO, its new clientName value and the join point as state. On run it stores that value
 * through setClientNameBody and returns null.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EdiFeedHistoryActiveDTO$AjcClosure1 extends AroundClosure {

	public EdiFeedHistoryActiveDTO$AjcClosure1(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = this.state;
		EdiFeedHistoryActiveDTO.setClientNameBody((EdiFeedHistoryActiveDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}

}
