/*
 * Replays the two-argument updateCustomFields for around advice from captured state alone.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure5 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure5(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Here the service is state[0] rather than args[0], so the run arguments play no part in
        // the call.
        SharedCustomFieldUpdateService.updateCustomFields_aroundBody4((SharedCustomFieldUpdateService) state[0], (SecurityContext) state[1], (CustomFieldContainer) state[2], (JoinPoint) state[3]);
        return null;
    }
}
