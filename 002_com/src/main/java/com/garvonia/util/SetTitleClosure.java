/*
 * Around-closure whose run ignores args and calls GuidInfo.setTitleBody with the instance and
 * title held in state slots 0 and 1.
 */
package com.garvonia.util;

import org.aspectj.runtime.internal.AroundClosure;

public class SetTitleClosure extends AroundClosure {
	public SetTitleClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		GuidInfo.setTitleBody((GuidInfo) state[0], (String) state[1]);
		return null;
	}
}
