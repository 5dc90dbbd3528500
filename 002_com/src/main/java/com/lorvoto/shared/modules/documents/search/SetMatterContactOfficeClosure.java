/*
 * On run, casts state positions 0 to 2 back to the row, the contact office and the join point and
 * calls setMatterContactOfficeImpl.
 */
package com.lorvoto.shared.modules.documents.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterContactOfficeClosure extends AroundClosure {

	public SetMatterContactOfficeClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		DocumentSearchResult.setMatterContactOfficeImpl((DocumentSearchResult)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
