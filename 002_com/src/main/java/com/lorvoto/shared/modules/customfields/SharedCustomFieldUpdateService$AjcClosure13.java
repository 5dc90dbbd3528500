/*
 * Replays updateCustomFieldList for around advice using only captured state, with the service
 * instance taken from state[0].
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure13 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure13(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The arguments given to run are ignored here, so state must hold six entries in the order
        // cast below: service, context, DataClass, Long, List, join point.
        SharedCustomFieldUpdateService.updateCustomFieldList_aroundBody12((SharedCustomFieldUpdateService) state[0], (SecurityContext) state[1], (DataClass) state[2], (Long) state[3], (List) state[4], (JoinPoint) state[5]);
        return null;
    }
}
