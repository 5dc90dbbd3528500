/*
 * Closure passed to SanitizeHtmlAdvice by FeeStructureInformationDTO.setMatterType. Its run reads
 * the DTO, the value and the join point from the captured state and stores the value as
 * matterType.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class MatterTypeSetterClosure extends AroundClosure {
	public MatterTypeSetterClosure( Object[] args ) {
	  super( args );
	}

	public Object run(Object[] args) {
	  Object[] state = super.state;
	  FeeStructureInformationDTO.setMatterTypeBody( (FeeStructureInformationDTO) state[0], (String) state[1], (JoinPoint) state[2] );
	  return null;
	}

}
