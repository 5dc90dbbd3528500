/*
 * A closure that the time-format advice can run to do the assignment: run ignores its args and
 * takes the target, the value and the join point from state, then returns null.
 */
package com.lorvoto.shared.modules.common.formatting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegionalFormatting$AjcClosure5 extends AroundClosure {

	public RegionalFormatting$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		RegionalFormatting.setTimeFormatBody((RegionalFormatting) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}

}
