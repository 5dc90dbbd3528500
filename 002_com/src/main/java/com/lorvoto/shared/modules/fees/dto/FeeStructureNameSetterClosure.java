/*
 * Closure passed to SanitizeHtmlAdvice by FeeStructureInformationDTO.setFeeStructureName. Its run
 * casts the captured state back to DTO, String and JoinPoint and writes feeStructureName through
 * setFeeStructureNameBody.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class FeeStructureNameSetterClosure extends AroundClosure {
	public FeeStructureNameSetterClosure( Object[] args ) {
	  super( args );
	}

	public Object run(Object[] args) {
	  Object[] state = super.state;
	  FeeStructureInformationDTO.setFeeStructureNameBody( (FeeStructureInformationDTO) state[0], (String) state[1], (JoinPoint) state[2] );
	  return null;
	}

}
