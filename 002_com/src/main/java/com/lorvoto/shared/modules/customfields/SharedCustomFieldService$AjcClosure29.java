/*
 * AspectJ around closure for importFieldDefinitions through body method 28. Unlike closure 27, it
 * reads the service from state[0] along with the SecurityContext, DataClass and List, and it
 * returns null because the body yields nothing.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure29 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure29(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        SharedCustomFieldService.importFieldDefinitions_aroundBody28( (SharedCustomFieldService) state[0], (SecurityContext) state[1], (DataClass) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
