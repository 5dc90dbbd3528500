/*
 * Around closure that runs the country-code check from its captured state, in order: service,
 * country code, field, error list, join point.
 */
package com.lorvoto.shared.modules.code;

import com.lorvoto.shared.validation.ValidationField;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeValidationService$AjcClosure3 extends AroundClosure {

	public CodeValidationService$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		CodeValidationService.validateCountryCode_aroundBody2(
				(CodeValidationService) state[0], (String) state[1], (ValidationField) state[2], (List) state[3], (JoinPoint) state[4]);
		// Returns null because the check itself is void.
		return null;
	}
}
