/*
 * Unpacks the service, an EntityType, a list, the security context and the join point, and returns
 * whatever validateClientUserLevelRolesUpdate_aroundBody24 produces.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityValidationService$AjcClosure25 extends AroundClosure {
    public EntityValidationService$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EntityValidationService service = (EntityValidationService)state[0];
        EntityType entityType = (EntityType)state[1];
        List items = (List)state[2];
        SecurityContext securityContext = (SecurityContext)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        // Because run is declared to return Object, the result reaches the proceeding code untyped
        // and must be cast there to be used as the body's own type.
        return EntityValidationService.validateClientUserLevelRolesUpdate_aroundBody24(service, entityType, items, securityContext, joinPoint);
    }
}
