/*
 * Keeps the DTO, its new clientAlias value and the join point as state, and on run stores that
 * value through setClientAliasBody and returns null.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EdiFeedConfigDTO$AjcClosure5 extends AroundClosure {

	public EdiFeedConfigDTO$AjcClosure5(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = this.state;
		EdiFeedConfigDTO.setClientAliasBody((EdiFeedConfigDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}

}
