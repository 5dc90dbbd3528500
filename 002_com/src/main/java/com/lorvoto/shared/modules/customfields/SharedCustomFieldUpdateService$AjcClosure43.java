/*
 * Replays updateCDConfigDirtyFlag for around advice with a captured security context.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure43 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure43(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only state is read, in the order service, context, join point, and run returns null
        // since the call passes nothing back.
        SharedCustomFieldUpdateService.updateCDConfigDirtyFlag_aroundBody42((SharedCustomFieldUpdateService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
        return null;
    }
}
