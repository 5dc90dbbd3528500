/*
 * Around closure that runs the state-code check from its captured state, in order: service, state
 * code, country code, field, error list, join point.
 */
package com.lorvoto.shared.modules.code;

import com.lorvoto.shared.validation.ValidationField;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeValidationService$AjcClosure1 extends AroundClosure {

	public CodeValidationService$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		CodeValidationService.validateStateCode_aroundBody0(
				(CodeValidationService) state[0], (String) state[1], (String) state[2], (ValidationField) state[3], (List) state[4], (JoinPoint) state[5]);
		// The check is void, but run must return an Object, so it returns null.
		return null;
	}
}
