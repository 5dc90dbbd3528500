/*
 * Replays updateRulesUpdatedDate for around advice with a captured security context.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure59 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure59(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads service, context and join point from state[0] to state[2], and returns null since
        // the call passes no value back.
        SharedCustomFieldUpdateService.updateRulesUpdatedDate_aroundBody58((SharedCustomFieldUpdateService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
        return null;
    }
}
