/*
 * Holds a TimekeeperLevelDTO, a String and a JoinPoint in its state and, when run, assigns that
 * captured String to the DTO's altLevelDesc.
 */
package com.lorvoto.shared.modules.code.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAltLevelDescClosure extends AroundClosure {
	public SetAltLevelDescClosure(Object[] state) {
		super(state);
	}

	/**
	 * The args passed to run are ignored, so the stored value is always state[1], the one captured
	 * when the setter was called.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		TimekeeperLevelDTO.setAltLevelDesc_aroundBody6(
				(TimekeeperLevelDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
