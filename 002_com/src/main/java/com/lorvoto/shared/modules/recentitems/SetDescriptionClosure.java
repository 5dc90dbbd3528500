/*
 * Closure that setDescription hands to the advice; run passes its state [item, value, join point]
 * to setDescriptionBody and returns null.
 */
package com.lorvoto.shared.modules.recentitems;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDescriptionClosure extends AroundClosure {
	public SetDescriptionClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		RecentItem.setDescriptionBody((RecentItem) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
