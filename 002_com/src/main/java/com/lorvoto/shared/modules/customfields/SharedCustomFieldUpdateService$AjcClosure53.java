/*
 * Replays evictCustomFieldsCache for around advice with two captured Long values and a DataClass.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure53 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure53(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both Long entries are cast to the same type, so state[1] and state[2] must keep their
        // order; swapping them raises no error and passes them reversed.
        SharedCustomFieldUpdateService.evictCustomFieldsCache_aroundBody52((SharedCustomFieldUpdateService) state[0], (Long) state[1], (Long) state[2], (DataClass) state[3], (JoinPoint) state[4]);
        return null;
    }
}
