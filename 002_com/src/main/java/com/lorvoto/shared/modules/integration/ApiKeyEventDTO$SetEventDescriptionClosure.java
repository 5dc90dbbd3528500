/*
 * Lets the sanitizing advice finish setEventDescription by replaying the captured DTO, value and
 * join point into the static body method.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApiKeyEventDTO$SetEventDescriptionClosure extends AroundClosure{
    public ApiKeyEventDTO$SetEventDescriptionClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores liveObjs, so it always stores the value captured at construction. It returns null
     * because the setter is void.
     */
    public Object run(Object[] liveObjs) {
        ApiKeyEventDTO object = (ApiKeyEventDTO)((ApiKeyEventDTO)this.state[0]);
        String arg1 = (String)this.state[1];
        ApiKeyEventDTO.setEventDescriptionBody(object, arg1, (JoinPoint)this.state[2]);
        return null;
    }
}
