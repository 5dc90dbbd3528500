/*
 * AspectJ around closure for an importFieldDefinitions call. Unlike most closures here, it takes
 * the SecurityContext, DataClass and List from the state array but the service from the arguments
 * given to run.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure27 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure27(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The target service comes from the proceed arguments, the rest from the captured state.
        SharedCustomFieldService.importFieldDefinitions_aroundBody26( (SharedCustomFieldService) args[0], (SecurityContext) state[1], (DataClass) state[2], (List) state[3], (JoinPoint) state[4]);
        // state[0] is never read, so the instance handed to proceed decides which service the body
        // runs on. The method yields nothing, hence the null.
        return null;
    }
}
