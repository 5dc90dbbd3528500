/*
 * Replays publishSectionDefinition for around advice with a captured context and
 * CustomFieldSectionDTO.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure47 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure47(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses the same four-entry layout as the section update closure, taking service, context,
        // section DTO and join point from state.
        SharedCustomFieldUpdateService.publishSectionDefinition_aroundBody46((SharedCustomFieldUpdateService) state[0], (SecurityContext) state[1], (CustomFieldSectionDTO) state[2], (JoinPoint) state[3]);
        return null;
    }
}
