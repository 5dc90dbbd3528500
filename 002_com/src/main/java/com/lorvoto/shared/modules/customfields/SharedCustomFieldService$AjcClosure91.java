/*
 * Lets around advice resume getUnpublishedGroupedEntities_aroundBody90 with the captured service,
 * security context and join point.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure91 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure91(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned as Object unchanged, so the advice sees whatever the body
        // returns.
        return SharedCustomFieldService.getUnpublishedGroupedEntities_aroundBody90((SharedCustomFieldService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
