/*
 * Closure passed to SanitizeHtmlAdvice by setExternalContactId; run takes the object, string and
 * join point from its saved state, not from args, and stores externalContactId via
 * setExternalContactIdBody.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllocationGroupContactDTO$SetExternalContactIdClosure extends AroundClosure {
	public AllocationGroupContactDTO$SetExternalContactIdClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		AllocationGroupContactDTO.setExternalContactIdBody((AllocationGroupContactDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
