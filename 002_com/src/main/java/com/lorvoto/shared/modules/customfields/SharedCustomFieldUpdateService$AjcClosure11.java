/*
 * Replays the updateCustomFieldList body for around advice, passing the security context,
 * DataClass, Long and List held in the captured state.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure11 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure11(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service instance is read from args[0], the array handed to run, and not from
        // state[0], so whoever calls run chooses the target; every other value comes from state.
        SharedCustomFieldUpdateService.updateCustomFieldList_aroundBody10((SharedCustomFieldUpdateService) args[0], (SecurityContext) state[1], (DataClass) state[2], (Long) state[3], (List) state[4], (JoinPoint) state[5]);
        return null;
    }
}
