/*
 * Holds a TimekeeperLevelDTO, a String and a JoinPoint in its state and, when run, assigns that
 * captured String to the DTO's timekeeperLevelDesc.
 */
package com.lorvoto.shared.modules.code.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTimekeeperLevelDescClosure extends AroundClosure {
	public SetTimekeeperLevelDescClosure(Object[] state) {
		super(state);
	}

	/**
	 * The args are ignored, so the stored value is always state[1], the one captured when the
	 * setter was called.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		TimekeeperLevelDTO.setTimekeeperLevelDesc_aroundBody2(
				(TimekeeperLevelDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
