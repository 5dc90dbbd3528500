/*
 * Around-closure for setWamUserLoginId, shared by two classes: run checks whether captured slot 0
 * is a PersonDTO and calls its body method; otherwise it delegates to UserProfileDTO's body
 * method.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetWamUserLoginIdClosure extends AroundClosure {

	public SetWamUserLoginIdClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
        // Any owner in slot 0 other than a PersonDTO must be a UserProfileDTO, or the cast below
        // throws ClassCastException.
        if (this.state[0] instanceof com.lorvoto.shared.modules.common.entity.dto.PersonDTO) {
		Object[] state = getState();
		com.lorvoto.shared.modules.common.entity.dto.PersonDTO.setWamUserLoginIdBody((com.lorvoto.shared.modules.common.entity.dto.PersonDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
        }

        Object[] state = this.state;
        UserProfileDTO.setWamUserLoginIdAroundBody(
                (UserProfileDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
