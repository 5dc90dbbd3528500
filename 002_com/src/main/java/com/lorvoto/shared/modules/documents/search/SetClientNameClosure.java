/*
 * When run, calls setClientNameImpl with the row, client name and join point held in its state
 * array; the args parameter goes unused.
 */
package com.lorvoto.shared.modules.documents.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientNameClosure extends AroundClosure {

	public SetClientNameClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		DocumentSearchResult.setClientNameImpl((DocumentSearchResult)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
