/*
 * Wraps a createRevision call on RevisionService as a closure; run ignores its args and reads the
 * service, client id, user id and join point from the constructor array, in that order.
 */
package com.lorvoto.shared.modules.customfields.core.revision;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RevisionServiceCreateRevisionClosure extends AroundClosure {
	public RevisionServiceCreateRevisionClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;

		RevisionService service = (RevisionService) state[0];
		Long lhClientId = (Long) state[1];
		Long lhUserId = (Long) state[2];
		JoinPoint joinPoint = (JoinPoint) state[3];
		return RevisionService.createRevisionImpl(service, lhClientId,
				lhUserId, joinPoint);
	}
}
