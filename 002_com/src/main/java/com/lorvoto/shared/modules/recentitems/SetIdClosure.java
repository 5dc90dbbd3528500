/*
 * Closure that setId hands to the advice; run passes its state [item, value, join point] to
 * setIdBody and returns null.
 */
package com.lorvoto.shared.modules.recentitems;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetIdClosure extends AroundClosure {
	public SetIdClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		RecentItem.setIdBody((RecentItem) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
