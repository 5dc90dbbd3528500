/*
 * Holds the row, the new access level and its join point, and run passes those three state entries
 * to setAccessLevelImpl, ignoring its args parameter.
 */
package com.lorvoto.shared.modules.documents.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAccessLevelClosure extends AroundClosure {

	public SetAccessLevelClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		DocumentSearchResult.setAccessLevelImpl((DocumentSearchResult)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
