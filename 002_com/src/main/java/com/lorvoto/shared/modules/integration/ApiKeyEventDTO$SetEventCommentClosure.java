/*
 * Finishes setEventComment for the sanitizing advice by passing the captured DTO, comment and join
 * point to the static body method.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApiKeyEventDTO$SetEventCommentClosure extends AroundClosure{
    public ApiKeyEventDTO$SetEventCommentClosure(Object[] args) {
        super(args);
    }

    /**
     * Slot order must match the array built in setEventComment. Any liveObjs are ignored, and the
     * result is null.
     */
    public Object run(Object[] liveObjs) {
        ApiKeyEventDTO object = (ApiKeyEventDTO)((ApiKeyEventDTO)this.state[0]);
        String arg1 = (String)this.state[1];
        ApiKeyEventDTO.setEventCommentBody(object, arg1, (JoinPoint)this.state[2]);
        return null;
    }
}
