/*
 * Replays createOrUpdateFieldDefinition for around advice with a captured context, DataClass and
 * CustomFieldDTO.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure25 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure25(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service comes from args[0] rather than state[0], so the instance passed to run is
        // the one the call acts on; state[1] to state[4] supply the rest.
        SharedCustomFieldUpdateService.createOrUpdateFieldDefinition_aroundBody24((SharedCustomFieldUpdateService) args[0], (SecurityContext) state[1], (DataClass) state[2], (CustomFieldDTO) state[3], (JoinPoint) state[4]);
        return null;
    }
}
