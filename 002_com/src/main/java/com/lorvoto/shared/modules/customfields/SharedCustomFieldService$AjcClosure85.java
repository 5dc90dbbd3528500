/*
 * Lets around advice resume publishEntities_aroundBody84 with a captured security context and
 * list.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure85 extends AroundClosure {

    /**
     * The array passed here becomes the inherited state field; it must hold the service, security
     * context, list and join point at indices zero to three.
     */
    public SharedCustomFieldService$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedCustomFieldService.publishEntities_aroundBody84((SharedCustomFieldService) state[0], (SecurityContext) state[1], (List) state[2], (JoinPoint) state[3]);
    }
}
