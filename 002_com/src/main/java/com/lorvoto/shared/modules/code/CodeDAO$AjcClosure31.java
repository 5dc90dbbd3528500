/*
 * Around closure that calls CodeDAO.getState_aroundBody30 with its captured state instead of run's
 * argument, in order: DAO, two strings, join point.
 */
package com.lorvoto.shared.modules.code;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeDAO$AjcClosure31 extends AroundClosure {

	public CodeDAO$AjcClosure31(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return CodeDAO.getState_aroundBody30(
				(CodeDAO) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
	}
}
