/*
 * Carries the target, new id string and join point for the setId advice, and when run writes the
 * id through AllocationContactSearchResult.setIdAroundBody.
 */
package com.lorvoto.shared.modules.allocation.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for method {@link AllocationContactSearchResult#setId(String)}.
 */
public class SetIdClosure extends AroundClosure {

	/**
	 * Constructor.
	 * 
	 * @param args
	 *            arguments
	 */
	public SetIdClosure(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(java.lang.Object[])
	 */
	public Object run(Object[] args) {
		// Takes the values from the stored state, not from the run argument, in the order setId
		// built it; returns null because setId is void.
		Object[] state = super.state;
		AllocationContactSearchResult.setIdAroundBody(
				(AllocationContactSearchResult) state[0],
				(String) state[1],
				(JoinPoint) state[2]);
		return null;
		}
	}
