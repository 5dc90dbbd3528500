/*
 * Replays the updateCustomFields overload taking a security context and container, for around
 * advice.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure3 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure3(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target service is taken from args[0], the array supplied to run, while context,
        // container and join point come from state[1] to state[3].
        SharedCustomFieldUpdateService.updateCustomFields_aroundBody2((SharedCustomFieldUpdateService) args[0], (SecurityContext) state[1], (CustomFieldContainer) state[2], (JoinPoint) state[3]);
        return null;
    }
}
