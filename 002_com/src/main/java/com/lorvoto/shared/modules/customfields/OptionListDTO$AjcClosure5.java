/*
 * Around closure for OptionListDTO.setDescription: run hands the DTO, string and JoinPoint from
 * state to setDescription_aroundBody4 and returns null for the void setter.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class OptionListDTO$AjcClosure5 extends AroundClosure { 

	public OptionListDTO$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		OptionListDTO.setDescription_aroundBody4((OptionListDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
