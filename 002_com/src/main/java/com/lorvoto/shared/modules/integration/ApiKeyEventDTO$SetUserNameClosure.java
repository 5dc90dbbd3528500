/*
 * Finishes setUserName for the sanitizing advice by passing the captured DTO, name and join point
 * to the static body method.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApiKeyEventDTO$SetUserNameClosure extends AroundClosure{
    public ApiKeyEventDTO$SetUserNameClosure(Object[] args) {
        super(args);
    }

    /**
     * The slots are read in the order setUserName builds them. liveObjs is never consulted, and
     * null matches the void setter.
     */
    public Object run(Object[] liveObjs) {
        ApiKeyEventDTO object = (ApiKeyEventDTO)((ApiKeyEventDTO)this.state[0]);
        String arg1 = (String)this.state[1];
        ApiKeyEventDTO.setUserNameBody(object, arg1, (JoinPoint)this.state[2]);
        return null;
    }
}
