/*
 * Lets the sanitizing advice finish a setWamUserLoginId call. run takes the response, the new
 * login id and the join point from the stored state and calls the body method that writes the
 * field.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserCreationResponse$AjcClosure1 extends AroundClosure
{
    public UserCreationResponse$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        UserCreationResponse.setWamUserLoginId_aroundBody0((UserCreationResponse)state[0], (String)state[1], (JoinPoint)state[2]);
        // The setter is void, so run returns null.
        return null;
    }
}
