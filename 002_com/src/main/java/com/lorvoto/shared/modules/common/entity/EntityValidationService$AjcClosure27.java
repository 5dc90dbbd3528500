/*
 * Restores a list of users, the security context and the join point for the service in slot zero
 * and returns the result of validateUsersToMigrateAsExternalUser_aroundBody26.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityValidationService$AjcClosure27 extends AroundClosure {
    public EntityValidationService$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EntityValidationService service = (EntityValidationService)state[0];
        // The list is cast to a raw List, so the type of its elements is not checked here.
        List users = (List)state[1];
        SecurityContext securityContext = (SecurityContext)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        return EntityValidationService.validateUsersToMigrateAsExternalUser_aroundBody26(service, users, securityContext, joinPoint);
    }
}
