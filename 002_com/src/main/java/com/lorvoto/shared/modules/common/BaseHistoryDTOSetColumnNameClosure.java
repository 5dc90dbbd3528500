/*
 * Wraps one setColumnName call for SanitizeHtmlAdvice; run reads target, value and join point from
 * state by index, casts them, and calls setColumnNameBody, returning null for the void setter.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseHistoryDTOSetColumnNameClosure extends AroundClosure {
    public BaseHistoryDTOSetColumnNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object target = state[0];
        Object columnName = state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];

        BaseHistoryDTO.setColumnNameBody((BaseHistoryDTO)target, (String)columnName, thisJoinPoint);
        return null;
    }
}
