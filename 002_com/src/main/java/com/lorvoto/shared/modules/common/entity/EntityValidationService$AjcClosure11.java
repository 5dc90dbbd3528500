/*
 * Holds the captured arguments of one call and, when run, casts each slot back to its type and
 * invokes validateEmailForPersona_aroundBody10 on the service found in slot zero.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityValidationService$AjcClosure11 extends AroundClosure {
    public EntityValidationService$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EntityValidationService service = (EntityValidationService)state[0];
        UserProfileCreationDTO profile = (UserProfileCreationDTO)state[1];
        SecurityContext securityContext = (SecurityContext)state[2];
        List errors = (List)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        // The body method returns nothing, so run returns null once it finishes; any exception it
        // throws passes straight out of run.
        EntityValidationService.validateEmailForPersona_aroundBody10(service, profile, securityContext, errors, joinPoint);
        return null;
    }
}
