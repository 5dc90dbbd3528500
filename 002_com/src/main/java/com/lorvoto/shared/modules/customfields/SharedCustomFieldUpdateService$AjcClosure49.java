/*
 * Replays insertAttributeSet for around advice with a captured context and AttributeSetType.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure49 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure49(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service instance comes from args[0], so the caller of run picks the target, while
        // context, type and join point are taken from state[1] to state[3].
        SharedCustomFieldUpdateService.insertAttributeSet_aroundBody48((SharedCustomFieldUpdateService) args[0], (SecurityContext) state[1], (AttributeSetType) state[2], (JoinPoint) state[3]);
        return null;
    }
}
