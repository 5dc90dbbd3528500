/*
 * Replays getUnpublishedEntityIds for around advice and passes its result straight back.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure41 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure41(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads service, Long and join point from state[0] to state[2]; the arguments given to run
        // are not used.
        return SharedCustomFieldUpdateService.getUnpublishedEntityIds_aroundBody40((SharedCustomFieldUpdateService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
