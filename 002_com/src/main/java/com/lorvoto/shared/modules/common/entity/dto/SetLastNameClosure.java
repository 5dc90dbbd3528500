/*
 * Completes a sanitized last-name setter by dispatching on the class of the stored target, testing
 * CounselLinkUserDetailsDTO first and then LookupOrCreateWamUserRequest, each of which calls its
 * own static write method.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLastNameClosure extends AroundClosure {

    public SetLastNameClosure(final Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        if (this.state[0] instanceof CounselLinkUserDetailsDTO) {
        Object[] state = this.state;
        CounselLinkUserDetailsDTO.setLastNameBody((CounselLinkUserDetailsDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
        }
        if (this.state[0] instanceof LookupOrCreateWamUserRequest) {
        Object[] state = this.state;
        LookupOrCreateWamUserRequest.setLastNameImpl((LookupOrCreateWamUserRequest) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
        }

		// Every other target, null included, is cast to PersonDTO here, so a target of any other
		// class raises ClassCastException.
		Object[] state = getState();
		PersonDTO.setLastNameBody((PersonDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
    }
}
