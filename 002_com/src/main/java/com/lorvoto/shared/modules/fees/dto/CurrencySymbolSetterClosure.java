/*
 * Closure passed to SanitizeHtmlAdvice by FeeStructureInformationDTO.setCurrencySymbol. Its run
 * unpacks the captured state at positions 0, 1 and 2 and writes currencySymbol through
 * setCurrencySymbolBody, returning null for the void setter.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class CurrencySymbolSetterClosure extends AroundClosure {
	public CurrencySymbolSetterClosure( Object[] args ) {
	  super( args );
	}

	public Object run(Object[] args) {
	  Object[] state = super.state;
	  FeeStructureInformationDTO.setCurrencySymbolBody( (FeeStructureInformationDTO) state[0], (String) state[1], (JoinPoint) state[2] );
	  return null;
	}

}
