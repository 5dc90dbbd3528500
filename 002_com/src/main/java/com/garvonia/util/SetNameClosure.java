/*
 * Around-closure whose run ignores args and calls GUIDName.setNameBody with the instance and name
 * held in state slots 0 and 1.
 */
package com.garvonia.util;

import org.aspectj.runtime.internal.AroundClosure;

public class SetNameClosure extends AroundClosure {
	public SetNameClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		GUIDName.setNameBody((GUIDName) state[0], (java.lang.String) state[1]);
		return null;
	}
}
