/*
 * Lets around advice proceed into getRoleOfficeMappings, which takes the service and one boxed
 * Long id.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure43
extends AroundClosure {
    public SharedSecurityService$AjcClosure43(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The index order of state must match the parameter order: service, id, JoinPoint.
        return SharedSecurityService.getRoleOfficeMappings_aroundBody42((SharedSecurityService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
