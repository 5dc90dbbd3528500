/*
 * Replays validateFieldValue for around advice and returns its boolean verdict boxed as an object.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomFieldUpdateService$AjcClosure57 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure57(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The DTO and List come from state[2] and state[3]; Conversions.booleanObject wraps the
        // primitive result because run returns Object.
        return Conversions.booleanObject(SharedCustomFieldUpdateService.validateFieldValue_aroundBody56((SharedCustomFieldUpdateService) state[0], (SecurityContext) state[1], (CustomFieldDTO) state[2], (List) state[3], (JoinPoint) state[4]));
    }
}
