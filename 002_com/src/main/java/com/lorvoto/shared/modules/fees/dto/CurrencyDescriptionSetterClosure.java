/*
 * Closure passed to SanitizeHtmlAdvice by FeeStructureInformationDTO.setCurrencyDescription. Its
 * run casts the three captured state entries back to DTO, String and JoinPoint and writes
 * currencyDescription through setCurrencyDescriptionBody.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class CurrencyDescriptionSetterClosure extends AroundClosure {
	public CurrencyDescriptionSetterClosure( Object[] args ) {
	  super( args );
	}

	public Object run(Object[] args) {
	  Object[] state = super.state;
	  FeeStructureInformationDTO.setCurrencyDescriptionBody( (FeeStructureInformationDTO) state[0], (String) state[1], (JoinPoint) state[2] );
	  return null;
	}

}
