/*
 * AspectJ around closure for getCustomFieldDefinitions. The state array holds the service,
 * SecurityContext, DataClass and CustomFieldFilter, then the JoinPoint, and run returns the body
 * method's result.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure5 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        return SharedCustomFieldService.getCustomFieldDefinitions_aroundBody4( (SharedCustomFieldService) state[0], (SecurityContext) state[1], (DataClass) state[2], (CustomFieldFilter) state[3], (JoinPoint) state[4]);
    }
}
