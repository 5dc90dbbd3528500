/*
 * Around closure for LookupOrCreateWamUserRequest.setMobileNumber: running it casts the captured
 * request, number and join point out of the state array, calls setMobileNumberImpl and returns
 * null because the setter is void.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMobileNumberClosure extends AroundClosure {
    public SetMobileNumberClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LookupOrCreateWamUserRequest.setMobileNumberImpl((LookupOrCreateWamUserRequest) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
