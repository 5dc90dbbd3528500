/*
 * Replays importFieldDefinitions for around advice with a captured context, container and List.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure29 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure29(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the service from args[0] and everything else from state[1] onward, so state[0] is
        // never read here.
        SharedCustomFieldUpdateService.importFieldDefinitions_aroundBody28((SharedCustomFieldUpdateService) args[0], (SecurityContext) state[1], (CustomFieldContainer) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
