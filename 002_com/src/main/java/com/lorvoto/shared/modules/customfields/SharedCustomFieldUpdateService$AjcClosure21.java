/*
 * Replays validateFieldDefinition for around advice and returns its result directly to the
 * proceeding advice.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomFieldUpdateService$AjcClosure21 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure21(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[3] is a boxed flag that Conversions.booleanValue unwraps before the call, since
        // the body takes a primitive boolean; the other entries are cast in the order service,
        // context, DTO, join point.
        return SharedCustomFieldUpdateService.validateFieldDefinition_aroundBody20((SharedCustomFieldUpdateService) state[0], (SecurityContext) state[1], (CustomFieldDTO) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
    }
}
