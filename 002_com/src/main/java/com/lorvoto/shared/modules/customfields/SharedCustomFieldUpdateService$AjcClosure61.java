/*
 * Replays updateCDConfigDirty for around advice with a captured security context and a boxed flag.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomFieldUpdateService$AjcClosure61 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure61(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue unwraps state[2] because the body takes a primitive boolean;
        // run returns null because no result is passed back.
        SharedCustomFieldUpdateService.updateCDConfigDirty_aroundBody60((SharedCustomFieldUpdateService) state[0], (SecurityContext) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
