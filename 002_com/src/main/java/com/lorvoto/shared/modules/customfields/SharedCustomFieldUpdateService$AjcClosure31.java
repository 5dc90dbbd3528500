/*
 * Replays importFieldDefinitions for around advice using only the captured state array.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure31 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure31(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] holds the service and state[1] to state[4] hold context, container, List and
        // join point; an array in another order can fail with a ClassCastException at these casts.
        SharedCustomFieldUpdateService.importFieldDefinitions_aroundBody30((SharedCustomFieldUpdateService) state[0], (SecurityContext) state[1], (CustomFieldContainer) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
