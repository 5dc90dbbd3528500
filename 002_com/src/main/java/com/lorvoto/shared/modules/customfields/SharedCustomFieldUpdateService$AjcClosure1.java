/*
 * Carries the captured call state for setting the DAO on SharedCustomFieldUpdateService, and
 * replays that call when around advice proceeds.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure1 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure1(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed as service, DAO, join point; an array in a different order
        // fails at these casts with a ClassCastException.
        SharedCustomFieldUpdateService.setSharedCustomFieldUpdateDAO_aroundBody0((SharedCustomFieldUpdateService) state[0], (SharedCustomFieldUpdateDAO) state[1], (JoinPoint) state[2]);
        return null;
    }
}
