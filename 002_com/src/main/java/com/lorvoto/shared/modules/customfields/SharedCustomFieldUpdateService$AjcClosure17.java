/*
 * Replays updateChangeLog with the captured ChangeLogQueue when around advice proceeds.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure17 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure17(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state as service, queue, join point; run returns null because no result of the
        // call is passed back.
        SharedCustomFieldUpdateService.updateChangeLog_aroundBody16((SharedCustomFieldUpdateService) state[0], (ChangeLogQueue) state[1], (JoinPoint) state[2]);
        return null;
    }
}
