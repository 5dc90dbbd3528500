/*
 * Completes a sanitized user-GUID setter: a CounselLinkUserDetailsDTO target goes to
 * setUserGuidBody, and any other target goes to UserProfileDTO.setUserGuidAroundBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetUserGuidClosure extends AroundClosure {

    public SetUserGuidClosure(final Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        if (this.state[0] instanceof CounselLinkUserDetailsDTO) {
        Object[] state = this.state;
        CounselLinkUserDetailsDTO.setUserGuidBody((CounselLinkUserDetailsDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
        }

        // Unchecked fallback: a null target reaches this cast, and a target of another class
        // raises ClassCastException here.
        Object[] state = this.state;
        UserProfileDTO.setUserGuidAroundBody(
                (UserProfileDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
