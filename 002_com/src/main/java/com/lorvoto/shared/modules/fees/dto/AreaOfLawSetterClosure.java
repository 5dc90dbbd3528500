/*
 * Closure passed to SanitizeHtmlAdvice by FeeStructureInformationDTO.setAreaOfLaw. Its run takes
 * the DTO, the value and the join point from the state captured at construction and stores the
 * value as areaOfLaw.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class AreaOfLawSetterClosure extends AroundClosure {
	public AreaOfLawSetterClosure( Object[] args ) {
	  super( args );
	}

	public Object run(Object[] args) {
	  Object[] state = super.state;
	  FeeStructureInformationDTO.setAreaOfLawBody( (FeeStructureInformationDTO) state[0], (String) state[1], (JoinPoint) state[2] );
	  return null;
	}

}
