/*
 * Lets around advice resume clearChanges_aroundBody88 with a captured security context and list.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure89 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure89(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Values are read positionally from state; a null slot passes the cast and reaches the
        // body as null.
        return SharedCustomFieldService.clearChanges_aroundBody88((SharedCustomFieldService) state[0], (SecurityContext) state[1], (List) state[2], (JoinPoint) state[3]);
    }
}
