/*
 * Holds the pending roleDescription assignment for the around advice; run casts the three state
 * slots in setRoleDescription's order and calls setRoleDescriptionBody, which writes the field.
 */
package com.lorvoto.shared.modules.common.config.email;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmailRoleDTO$AjcClosure3 extends AroundClosure {
    @Override
	public Object run(Object[] args) {
        Object[] state = super.state;
        EmailRoleDTO ajc$this = (EmailRoleDTO)state[0];
        String roleDescription = (String)state[1];
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[2];
        EmailRoleDTO.setRoleDescriptionBody(ajc$this, roleDescription, ajc$thisJoinPoint);
        return null;
    }

	public EmailRoleDTO$AjcClosure3(
			Object[] args) {
		super(args);
	}
}
