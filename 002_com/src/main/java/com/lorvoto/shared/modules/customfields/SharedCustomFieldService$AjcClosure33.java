/*
 * AspectJ around closure for the updateFieldValues overload that takes two boolean flags. The
 * state holds the service, SecurityContext, DataClass, List, both flags and the JoinPoint.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomFieldService$AjcClosure33 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure33(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // Both flags are stored boxed at state[4] and state[5], and each is unwrapped with
        // Conversions.booleanValue in that order.
        SharedCustomFieldService.updateFieldValues_aroundBody32( (SharedCustomFieldService) state[0], (SecurityContext) state[1], (DataClass) state[2], (List) state[3], Conversions.booleanValue(state[4]), Conversions.booleanValue(state[5]), (JoinPoint) state[6]);
        return null;
    }
}
