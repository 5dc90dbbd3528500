/*
 * AspectJ around closure for a publishFieldDefinitions call with a boolean flag. The
 * SecurityContext, DataClass, List and flag come from the captured state, and the service comes
 * from the arguments given to run.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomFieldService$AjcClosure35 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure35(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The target service comes from the proceed arguments, the rest from the captured state.
        return SharedCustomFieldService.publishFieldDefinitions_aroundBody34( (SharedCustomFieldService) args[0], (SecurityContext) state[1], (DataClass) state[2], (List) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
