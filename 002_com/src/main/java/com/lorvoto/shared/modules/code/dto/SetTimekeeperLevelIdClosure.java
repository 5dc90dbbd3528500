/*
 * Holds a TimekeeperLevelDTO, a String and a JoinPoint in its state and, when run, assigns that
 * captured String to the DTO's timekeeperLevelId.
 */
package com.lorvoto.shared.modules.code.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTimekeeperLevelIdClosure extends AroundClosure {
	public SetTimekeeperLevelIdClosure(Object[] state) {
		super(state);
	}

	/**
	 * The args are ignored, so the stored value is always state[1], the one captured by the
	 * setter.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		TimekeeperLevelDTO.setTimekeeperLevelId_aroundBody0(
				(TimekeeperLevelDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
