/*
 * Closure given to SanitizeHtmlAdvice by setGlCode; run uses the object, value and join point
 * captured in its state array, not args, and writes glCode through setGlCodeBody.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllocationGroupContactDTO$SetGlCodeClosure extends AroundClosure {
	public AllocationGroupContactDTO$SetGlCodeClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		AllocationGroupContactDTO.setGlCodeBody((AllocationGroupContactDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
