/*
 * Lets around advice resume getEmptySectionsForDataClass_aroundBody8 with the captured service,
 * security context, data class and join point.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure9 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // A slot holding the wrong type throws ClassCastException here, before the body runs.
        return SharedCustomFieldService.getEmptySectionsForDataClass_aroundBody8((SharedCustomFieldService) state[0], (SecurityContext) state[1], (DataClass) state[2], (JoinPoint) state[3]);
    }
}
