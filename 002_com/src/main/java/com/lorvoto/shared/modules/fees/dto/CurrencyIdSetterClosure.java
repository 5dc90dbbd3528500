/*
 * Closure passed to SanitizeHtmlAdvice by FeeStructureInformationDTO.setCurrencyId. Its run reads
 * the DTO, the value and the join point from the captured state and assigns currencyId through
 * setCurrencyIdBody.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class CurrencyIdSetterClosure extends AroundClosure {
	public CurrencyIdSetterClosure( Object[] args ) {
	  super( args );
	}

	public Object run(Object[] args) {
	  Object[] state = super.state;
	  FeeStructureInformationDTO.setCurrencyIdBody( (FeeStructureInformationDTO) state[0], (String) state[1], (JoinPoint) state[2] );
	  return null;
	}

}
