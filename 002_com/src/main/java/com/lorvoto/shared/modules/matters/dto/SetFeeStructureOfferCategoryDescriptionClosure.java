/*
 * Completes MatterFeeStructureOptionDTO.setFeeStructureOfferCategoryDescription when the
 * sanitizing advice proceeds, storing the string that the setter received.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFeeStructureOfferCategoryDescriptionClosure extends AroundClosure {

	public SetFeeStructureOfferCategoryDescriptionClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The state array must keep the setter's order of DTO, string value, then join point, or
		// the casts below fail.
		Object[] state = ((Object[])this.state);
		MatterFeeStructureOptionDTO.setFeeStructureOfferCategoryDescriptionBody((MatterFeeStructureOptionDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
