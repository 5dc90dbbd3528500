/*
 * Wraps one setErrorGroup call for SanitizeHtmlAdvice; run reads target, value and join point from
 * state by index, casts them, and calls setErrorGroupBody, returning null for the void setter.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActionErrorDTOSetErrorGroupClosure extends AroundClosure {
    public ActionErrorDTOSetErrorGroupClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object target = state[0];
        Object errorGroup = state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];

        ActionErrorDTO.setErrorGroupBody((ActionErrorDTO)target, (String)errorGroup, thisJoinPoint);
        return null;
    }
}
