/*
 * Holds the deferred assignment of setCategoryName for the sanitizing around advice: run unpacks
 * the object, the value and the join point from state, in the order the setter stored them, and
 * calls setCategoryNameBody.
 */
package com.lorvoto.shared.modules.common.config;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParticipantRoleConfig$AjcClosure1 extends AroundClosure {
    @Override
	public Object run(Object[] args) {
        Object[] state = super.state;
        ParticipantRoleConfig ajc$this = (ParticipantRoleConfig)state[0];
        String categoryName = (String)state[1];
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[2];
        ParticipantRoleConfig.setCategoryNameBody(ajc$this, categoryName, ajc$thisJoinPoint);
        return null;
    }

	public ParticipantRoleConfig$AjcClosure1(
			Object[] args) {
		super(args);
	}
}
