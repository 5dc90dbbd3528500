/*
 * Around-closure whose run ignores args and passes the GUID and string from state slots 0 and 1 to
 * GUID.setStringBody.
 */
package com.garvonia.util;

import org.aspectj.runtime.internal.AroundClosure;

public class SetStringClosure extends AroundClosure {
	public SetStringClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		GUID.setStringBody((GUID) state[0], (String) state[1]);
		return null;
	}
}
