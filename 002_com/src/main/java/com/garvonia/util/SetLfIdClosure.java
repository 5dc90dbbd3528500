/*
 * Around-closure whose run ignores args and calls GuidInfo.setLfIdBody with the instance and value
 * held in state slots 0 and 1.
 */
package com.garvonia.util;

import org.aspectj.runtime.internal.AroundClosure;

public class SetLfIdClosure extends AroundClosure {
	public SetLfIdClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		GuidInfo.setLfIdBody((GuidInfo) state[0], (String) state[1]);
		return null;
	}
}
