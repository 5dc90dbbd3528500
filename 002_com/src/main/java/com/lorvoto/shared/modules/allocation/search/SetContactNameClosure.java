/*
 * Carries the target, new contact name and join point for the setContactName advice, and when run
 * writes the name through AllocationContactSearchResult.setContactNameAroundBody.
 */
package com.lorvoto.shared.modules.allocation.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for method {@link AllocationContactSearchResult#setContactName(String)}.
 */
public class SetContactNameClosure extends AroundClosure {

	/**
	 * Constructor.
	 * 
	 * @param args
	 *            arguments
	 */
	public SetContactNameClosure(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(java.lang.Object[])
	 */
	public Object run(Object[] args) {
		// Reads from the state array stored at construction, not from the run argument, in the
		// order setContactName built it; returns null because the setter is void.
		Object[] state = super.state;
		AllocationContactSearchResult.setContactNameAroundBody(
				(AllocationContactSearchResult) state[0],
				(String) state[1],
				(JoinPoint) state[2]);
		return null;
		}
	}
