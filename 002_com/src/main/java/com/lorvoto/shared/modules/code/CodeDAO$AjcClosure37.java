/*
 * Around closure that calls CodeDAO.getCounty_aroundBody36 with its captured state, in order: DAO,
 * a Long, then the join point.
 */
package com.lorvoto.shared.modules.code;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeDAO$AjcClosure37 extends AroundClosure {

	public CodeDAO$AjcClosure37(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return CodeDAO.getCounty_aroundBody36(
				(CodeDAO) state[0], (Long) state[1], (JoinPoint) state[2]);
	}
}
