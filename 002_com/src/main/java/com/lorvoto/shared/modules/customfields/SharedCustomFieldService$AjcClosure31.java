/*
 * AspectJ around closure for the updateFieldValues overload without flags. The state holds the
 * service, SecurityContext, DataClass and List, then the JoinPoint, and run returns null after
 * calling the void body method.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure31 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure31(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        SharedCustomFieldService.updateFieldValues_aroundBody30( (SharedCustomFieldService) state[0], (SecurityContext) state[1], (DataClass) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
