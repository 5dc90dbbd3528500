/*
 * Completes a sanitized email-address setter by dispatching the deferred write on the class of the
 * target at state index 0. Checks run in the order CounselLinkUserDetailsDTO,
 * LookupOrCreateWamUserRequest, PersonDTO, and the first match calls that class's static write
 * method with the stored value and join point.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEmailAddressClosure extends AroundClosure {

    public SetEmailAddressClosure(final Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        if (this.state[0] instanceof CounselLinkUserDetailsDTO) {
        Object[] state = this.state;
        CounselLinkUserDetailsDTO.setEmailAddressBody((CounselLinkUserDetailsDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
        }
        if (this.state[0] instanceof LookupOrCreateWamUserRequest) {
        Object[] state = this.state;
        LookupOrCreateWamUserRequest.setEmailAddressImpl((LookupOrCreateWamUserRequest) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
        }
        if (this.state[0] instanceof PersonDTO) {
		Object[] state = getState();
		PersonDTO.setEmailAddressBody((PersonDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
        }

        // Any target that matches no check, null included, reaches this unchecked cast to
        // UserProfileDTO.
        Object[] state = this.state;
        UserProfileDTO.setEmailAddressAroundBody(
                (UserProfileDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
