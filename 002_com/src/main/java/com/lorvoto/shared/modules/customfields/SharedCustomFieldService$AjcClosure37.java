/*
 * AspectJ around closure for publishFieldDefinitions through body method 36. Unlike closure 35, it
 * takes the service from state[0] as well, along with the SecurityContext, DataClass, List and
 * unboxed flag.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomFieldService$AjcClosure37 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure37(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        return SharedCustomFieldService.publishFieldDefinitions_aroundBody36( (SharedCustomFieldService) state[0], (SecurityContext) state[1], (DataClass) state[2], (List) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
