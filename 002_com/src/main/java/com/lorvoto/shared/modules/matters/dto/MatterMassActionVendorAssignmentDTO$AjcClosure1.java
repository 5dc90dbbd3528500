/*
 * Wraps one setCounselTypeId call as an AspectJ around closure: its state array holds the DTO, the
 * value and the join point, and run passes them to applyCounselTypeId.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterMassActionVendorAssignmentDTO$AjcClosure1 extends AroundClosure {

	public MatterMassActionVendorAssignmentDTO$AjcClosure1(Object args[]) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object state[] = super.state;
		MatterMassActionVendorAssignmentDTO.applyCounselTypeId((MatterMassActionVendorAssignmentDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
