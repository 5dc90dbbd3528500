/*
 * Adapts a BaseTaxItemDTO country-code setter call into an AspectJ around-closure. Its run method
 * ignores its argument array, forwards the captured DTO, string and join point to
 * setCountryCodeBody, and always returns null.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseTaxItemDTO$SetCountryCodeClosure extends AroundClosure {
public BaseTaxItemDTO$SetCountryCodeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseTaxItemDTO.setCountryCodeBody((BaseTaxItemDTO) state[0], (java.lang.String)state[1], (JoinPoint) state[2]);
		return null;
	}
}
