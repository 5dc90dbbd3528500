/*
 * Around closure whose run ignores its argument and calls CodeDAO.getCountryList_aroundBody6 with
 * the captured state, in order: DAO, string, join point.
 */
package com.lorvoto.shared.modules.code;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeDAO$AjcClosure7 extends AroundClosure {

	public CodeDAO$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return CodeDAO.getCountryList_aroundBody6(
				(CodeDAO) state[0], (String) state[1], (JoinPoint) state[2]);
	}
}
