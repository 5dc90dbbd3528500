/*
 * Around closure for setSsoId, shared by several classes: running it chooses the static body to
 * call from the runtime type of the captured target, passes it the captured value and join point,
 * and returns null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSsoIdClosure extends AroundClosure {
    public SetSsoIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        if (this.state[0] instanceof LookupOrCreateWamUserRequest) {
        Object[] state = this.state;
        LookupOrCreateWamUserRequest.setSsoIdImpl((LookupOrCreateWamUserRequest) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
        }
        if (this.state[0] instanceof PersonDTO) {
		Object[] state = getState();
		PersonDTO.setSsoIdBody((PersonDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
        }

        // A target that is neither a request nor a PersonDTO is cast to UserProfileDTO.
        Object[] state = this.state;
        UserProfileDTO.setSsoIdAroundBody(
                (UserProfileDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
