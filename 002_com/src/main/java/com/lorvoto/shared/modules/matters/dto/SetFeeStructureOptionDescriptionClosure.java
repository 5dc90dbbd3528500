/*
 * Completes MatterFeeStructureOptionDTO.setFeeStructureOptionDescription when the sanitizing
 * advice proceeds.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFeeStructureOptionDescriptionClosure extends AroundClosure {

	public SetFeeStructureOptionDescriptionClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Elements 0 to 2 must be the DTO, the string and the join point, as the setter builds
		// them; another order fails the casts.
		Object[] state = ((Object[])this.state);
		MatterFeeStructureOptionDTO.setFeeStructureOptionDescriptionBody((MatterFeeStructureOptionDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
