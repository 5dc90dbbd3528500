/*
 * Lets the HTML sanitizing advice apply a pending setDefaultValue: run ignores its argument array
 * and passes the state captured at construction to Field.
 */
package com.lorvoto.shared.modules.integration.fields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// State: [this, defaultValue, joinPoint]
public class SetDefaultValueClosure extends AroundClosure {

	public SetDefaultValueClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		Field.setDefaultValueBody((Field) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
