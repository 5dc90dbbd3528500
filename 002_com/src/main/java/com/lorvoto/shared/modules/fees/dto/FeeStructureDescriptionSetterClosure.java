/*
 * Closure passed to SanitizeHtmlAdvice by FeeStructureInformationDTO.setFeeStructureDescription.
 * Its run reads the DTO, the description and the join point from the captured state and writes
 * feeStructureDescription through setFeeStructureDescriptionBody.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class FeeStructureDescriptionSetterClosure extends AroundClosure {
	public FeeStructureDescriptionSetterClosure( Object[] args ) {
	  super( args );
	}

	public Object run(Object[] args) {
	  Object[] state = super.state;
	  FeeStructureInformationDTO.setFeeStructureDescriptionBody( (FeeStructureInformationDTO) state[0], (String) state[1], (JoinPoint) state[2] );
	  return null;
	}

}
