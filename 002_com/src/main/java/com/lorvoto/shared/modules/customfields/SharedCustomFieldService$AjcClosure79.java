/*
 * Lets around advice resume getUnpublishedCustomFieldEntities_aroundBody78 with the captured
 * service, security context and join point.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure79 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Three state slots are read; the args passed to run are not.
        return SharedCustomFieldService.getUnpublishedCustomFieldEntities_aroundBody78((SharedCustomFieldService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
