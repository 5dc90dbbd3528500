/*
 * Replays getFieldTypes for around advice and returns whatever object the body produces.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure23 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure23(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only two state entries are read, the service and the join point, because the call takes
        // no other arguments.
        return SharedCustomFieldUpdateService.getFieldTypes_aroundBody22((SharedCustomFieldUpdateService) state[0], (JoinPoint) state[1]);
    }
}
