/*
 * Replays updateSectionDefinition for around advice with a captured context and
 * CustomFieldSectionDTO.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure45 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure45(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // All four values come from state[0] to state[3]; changing the arguments when proceeding
        // has no effect because args is never read.
        SharedCustomFieldUpdateService.updateSectionDefinition_aroundBody44((SharedCustomFieldUpdateService) state[0], (SecurityContext) state[1], (CustomFieldSectionDTO) state[2], (JoinPoint) state[3]);
        return null;
    }
}
