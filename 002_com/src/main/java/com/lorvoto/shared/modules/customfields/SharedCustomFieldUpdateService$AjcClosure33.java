/*
 * Replays deleteCustomFieldsDefinition for around advice, passing a captured context, container
 * and two List arguments.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure33 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure33(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two lists come from state[3] and state[4]; because both casts are to raw List,
        // swapping them would raise no error and would silently exchange the arguments.
        SharedCustomFieldUpdateService.deleteCustomFieldsDefinition_aroundBody32((SharedCustomFieldUpdateService) state[0], (SecurityContext) state[1], (CustomFieldContainer) state[2], (List) state[3], (List) state[4], (JoinPoint) state[5]);
        return null;
    }
}
