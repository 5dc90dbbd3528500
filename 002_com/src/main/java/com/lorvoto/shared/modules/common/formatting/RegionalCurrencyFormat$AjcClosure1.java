/*
 * A closure that the group-separator advice can run to do the assignment: run ignores its args and
 * takes the target, the value and the join point from state, then returns null.
 */
package com.lorvoto.shared.modules.common.formatting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegionalCurrencyFormat$AjcClosure1 extends AroundClosure {

	public RegionalCurrencyFormat$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		RegionalCurrencyFormat.setGroupSeparatorBody((RegionalCurrencyFormat) state[0],
				(String) state[1], (JoinPoint) state[2]);
		return null;
	}

}
