/*
 * Carries the state array built by setCategoryName; when run, it unpacks the DTO, value and join
 * point to call setCategoryNameBody, then returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCategoryNameClosure extends AroundClosure {

	public SetCategoryNameClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MatterContactDTO.setCategoryNameBody(
				(MatterContactDTO)state[0],
				(String)state[1],
				(JoinPoint)state[2]);
		return null;
	}
	
}
