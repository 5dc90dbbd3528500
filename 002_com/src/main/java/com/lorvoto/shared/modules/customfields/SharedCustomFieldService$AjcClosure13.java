/*
 * AspectJ around closure for the getCustomFieldValues overload that adds a boolean flag. The state
 * holds the service, SecurityContext, DataClass, Long, CustomFieldFilter and flag, then the
 * JoinPoint, and run forwards them to the body method.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomFieldService$AjcClosure13 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure13(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // state[5] holds the flag boxed, so Conversions.booleanValue unwraps it into the primitive
        // parameter.
        return SharedCustomFieldService.getCustomFieldValues_aroundBody12( (SharedCustomFieldService) state[0], (SecurityContext) state[1], (DataClass) state[2], (Long) state[3], (CustomFieldFilter) state[4], Conversions.booleanValue(state[5]), (JoinPoint) state[6]);
    }
}
