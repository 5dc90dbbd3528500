/*
 * Around closure for LookupWamUserResponse.setErrorMessage: running it unpacks the state array
 * built by that setter, writes the message through setErrorMessageImpl and returns null because
 * the setter is void.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetErrorMessageClosure extends AroundClosure {
    public SetErrorMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LookupWamUserResponse.setErrorMessageImpl((LookupWamUserResponse) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
