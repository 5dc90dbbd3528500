/*
 * Closure that setAlt hands to the advice; run passes its state [item, value, join point] to
 * setAltBody and returns null.
 */
package com.lorvoto.shared.modules.recentitems;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAltClosure extends AroundClosure {
	public SetAltClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		RecentItem.setAltBody((RecentItem) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
