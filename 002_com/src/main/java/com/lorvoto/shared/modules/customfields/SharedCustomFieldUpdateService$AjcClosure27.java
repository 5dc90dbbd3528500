/*
 * Replays createOrUpdateFieldDefinition for around advice entirely from captured state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure27 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure27(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Here state[0] supplies the service and the run arguments are unused, so proceeding with
        // other arguments cannot change the target or the values passed.
        SharedCustomFieldUpdateService.createOrUpdateFieldDefinition_aroundBody26((SharedCustomFieldUpdateService) state[0], (SecurityContext) state[1], (DataClass) state[2], (CustomFieldDTO) state[3], (JoinPoint) state[4]);
        return null;
    }
}
