/*
 * Replays hasUnpublishedChanges for around advice and hands its boolean answer back as an object.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomFieldUpdateService$AjcClosure37 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure37(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the primitive result, since run must return Object; the
        // Long argument is read from state[1].
        return Conversions.booleanObject(SharedCustomFieldUpdateService.hasUnpublishedChanges_aroundBody36((SharedCustomFieldUpdateService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
