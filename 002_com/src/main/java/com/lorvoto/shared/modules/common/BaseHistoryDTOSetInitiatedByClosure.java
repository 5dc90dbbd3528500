/*
 * Wraps one setInitiatedBy call for SanitizeHtmlAdvice; run reads target, value and join point
 * from state by index, casts them, and calls setInitiatedByBody, returning null for the void
 * setter.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseHistoryDTOSetInitiatedByClosure extends AroundClosure {
    public BaseHistoryDTOSetInitiatedByClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object target = state[0];
        Object initiatedBy = state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];

        BaseHistoryDTO.setInitiatedByBody((BaseHistoryDTO)target, (String)initiatedBy, thisJoinPoint);
        return null;
    }
}
