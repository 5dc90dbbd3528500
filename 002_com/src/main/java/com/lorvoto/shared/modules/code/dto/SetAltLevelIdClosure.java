/*
 * Holds a TimekeeperLevelDTO, a String and a JoinPoint in its state and, when run, assigns that
 * captured String to the DTO's altLevelId.
 */
package com.lorvoto.shared.modules.code.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAltLevelIdClosure extends AroundClosure {
	public SetAltLevelIdClosure(Object[] state) {
		super(state);
	}

	/**
	 * The args are ignored, so the stored value is always state[1], the one captured by the
	 * setter.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		TimekeeperLevelDTO.setAltLevelId_aroundBody4(
				(TimekeeperLevelDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
