/*
 * AspectJ around closure for the four-argument getCustomFieldValues. The state array holds the
 * service, SecurityContext, DataClass, Long and CustomFieldFilter, then the JoinPoint, and run
 * passes them in that order to the static body method.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure11 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure11(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The args given to run are not read, so only the captured state reaches the body.
        return SharedCustomFieldService.getCustomFieldValues_aroundBody10( (SharedCustomFieldService) state[0], (SecurityContext) state[1], (DataClass) state[2], (Long) state[3], (CustomFieldFilter) state[4], (JoinPoint) state[5]);
    }
}
