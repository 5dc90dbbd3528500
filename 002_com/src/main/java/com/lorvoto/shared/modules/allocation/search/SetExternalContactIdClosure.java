/*
 * Carries the target, new external contact id and join point for the setExternalContactId advice,
 * and when run writes the value through
 * AllocationContactSearchResult.setExternalContactIdAroundBody.
 */
package com.lorvoto.shared.modules.allocation.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for method
 * {@link AllocationContactSearchResult#setExternalContactId(String)}.
 */
public class SetExternalContactIdClosure extends AroundClosure {

	/**
	 * Constructor.
	 * 
	 * @param args
	 *            arguments
	 */
	public SetExternalContactIdClosure(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(java.lang.Object[])
	 */
	public Object run(Object[] args) {
		// Reads from the stored state rather than the run argument, using the index order
		// setExternalContactId built; null is returned since the setter is void.
		Object[] state = super.state;
		AllocationContactSearchResult.setExternalContactIdAroundBody(
				(AllocationContactSearchResult) state[0],
				(String) state[1],
				(JoinPoint) state[2]);
		return null;
		}
	}
