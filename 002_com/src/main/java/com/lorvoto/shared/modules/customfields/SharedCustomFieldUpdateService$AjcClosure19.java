/*
 * Replays updateFieldDefinition for around advice with a captured security context and
 * CustomFieldDTO.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure19 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure19(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Takes the service from args[0] and hands no JoinPoint to the body, so state[1] and
        // state[2] are the only captured values read.
        SharedCustomFieldUpdateService.updateFieldDefinition_aroundBody18((SharedCustomFieldUpdateService) args[0], (SecurityContext) state[1], (CustomFieldDTO) state[2]);
        return null;
    }
}
