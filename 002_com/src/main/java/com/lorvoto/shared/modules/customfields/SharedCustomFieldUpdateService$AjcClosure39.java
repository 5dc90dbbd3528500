/*
 * Replays hasUnpublishedCDChanges for around advice with a captured Long and returns its boolean
 * result boxed.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomFieldUpdateService$AjcClosure39 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure39(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Boxing through Conversions.booleanObject lets the primitive result travel back through
        // the Object return type of run.
        return Conversions.booleanObject(SharedCustomFieldUpdateService.hasUnpublishedCDChanges_aroundBody38((SharedCustomFieldUpdateService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
