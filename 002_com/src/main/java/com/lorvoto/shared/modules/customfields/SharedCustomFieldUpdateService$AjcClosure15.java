/*
 * Replays the updateCustomFields overload that also takes a List, for around advice, from a
 * five-entry captured state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure15 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure15(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Nothing from args is read; service, security context, container, list and join point all
        // come from state in that order, and run then yields null.
        SharedCustomFieldUpdateService.updateCustomFields_aroundBody14((SharedCustomFieldUpdateService) state[0], (SecurityContext) state[1], (CustomFieldContainer) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
