/*
 * Defers the roleType write until the sanitizing advice runs this closure; run takes the target,
 * the value and the join point from state and passes them to EmailRoleDTO.setRoleTypeBody.
 */
package com.lorvoto.shared.modules.common.config.email;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmailRoleDTO$AjcClosure1 extends AroundClosure {
    @Override
	public Object run(Object[] args) {
        Object[] state = super.state;
        EmailRoleDTO ajc$this = (EmailRoleDTO)state[0];
        String roleType = (String)state[1];
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[2];
        EmailRoleDTO.setRoleTypeBody(ajc$this, roleType, ajc$thisJoinPoint);
        return null;
    }

	public EmailRoleDTO$AjcClosure1(
			Object[] args) {
		super(args);
	}
}
