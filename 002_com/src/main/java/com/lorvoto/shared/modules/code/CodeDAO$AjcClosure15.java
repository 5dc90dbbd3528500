/*
 * Around closure that replays CodeDAO.getMatterTypeList_aroundBody14 from its captured state, in
 * order: DAO, two strings, a boxed boolean unwrapped by Conversions.booleanValue, then the join
 * point.
 */
package com.lorvoto.shared.modules.code;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CodeDAO$AjcClosure15 extends AroundClosure {

	public CodeDAO$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return CodeDAO.getMatterTypeList_aroundBody14(
				(CodeDAO) state[0], (String) state[1], (String) state[2],
				Conversions.booleanValue(state[3]),
				(JoinPoint) state[4]);
	}
}
