/*
 * AspectJ around closure for the getCustomFieldValues overload that takes a Set and a boolean. The
 * state array lists the service and the five arguments in call order, ending with the JoinPoint at
 * index 7, and run forwards them to the body method.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomFieldService$AjcClosure15 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure15(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The Set is passed through unchanged. Conversions.booleanValue unboxes the flag held at
        // state[6].
        return SharedCustomFieldService.getCustomFieldValues_aroundBody14( (SharedCustomFieldService) state[0], (SecurityContext) state[1], (DataClass) state[2], (Long) state[3], (CustomFieldFilter) state[4], (Set) state[5], Conversions.booleanValue(state[6]), (JoinPoint) state[7]);
    }
}
