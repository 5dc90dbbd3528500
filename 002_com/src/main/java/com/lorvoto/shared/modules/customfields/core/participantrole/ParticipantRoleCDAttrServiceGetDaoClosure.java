/*
 * Wraps a getDao call on ParticipantRoleCDAttrService as a closure; run ignores its args and reads
 * the service from index 0 and the join point from index 1 of the constructor array.
 */
package com.lorvoto.shared.modules.customfields.core.participantrole;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParticipantRoleCDAttrServiceGetDaoClosure extends AroundClosure {
	public ParticipantRoleCDAttrServiceGetDaoClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;

		ParticipantRoleCDAttrService service = (ParticipantRoleCDAttrService) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		return ParticipantRoleCDAttrService.getDaoImpl(service, joinPoint);
	}
}
