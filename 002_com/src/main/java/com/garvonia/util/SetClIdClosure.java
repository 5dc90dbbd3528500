/*
 * Around-closure whose run ignores args and calls GuidInfo.setClIdBody with the instance and value
 * held in state slots 0 and 1.
 */
package com.garvonia.util;

import org.aspectj.runtime.internal.AroundClosure;

public class SetClIdClosure extends AroundClosure {
	public SetClIdClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		GuidInfo.setClIdBody((GuidInfo) state[0], (String) state[1]);
		return null;
	}
}
