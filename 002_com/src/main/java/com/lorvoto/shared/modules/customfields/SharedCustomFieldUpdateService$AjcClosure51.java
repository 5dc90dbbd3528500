/*
 * Replays insertAttributeSet for around advice using only captured state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure51 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure51(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service is read from state[0] rather than args[0], so proceeding with different
        // arguments leaves the target, the context and the AttributeSetType unchanged.
        SharedCustomFieldUpdateService.insertAttributeSet_aroundBody50((SharedCustomFieldUpdateService) state[0], (SecurityContext) state[1], (AttributeSetType) state[2], (JoinPoint) state[3]);
        return null;
    }
}
