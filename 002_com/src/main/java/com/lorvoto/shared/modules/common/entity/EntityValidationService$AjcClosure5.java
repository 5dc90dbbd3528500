/*
 * Unpacks a five-slot state array, service, creation profile, config, security context and join
 * point, and returns the result of validateUserProfileDataForUpdate_aroundBody4 to the code that
 * proceeds.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileConfigDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityValidationService$AjcClosure5 extends AroundClosure {
    public EntityValidationService$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EntityValidationService service = (EntityValidationService)state[0];
        UserProfileCreationDTO profile = (UserProfileCreationDTO)state[1];
        UserProfileConfigDTO config = (UserProfileConfigDTO)state[2];
        // Casting null never fails, so a missing context reaches the body method as null rather
        // than stopping here.
        SecurityContext securityContext = (SecurityContext)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        return EntityValidationService.validateUserProfileDataForUpdate_aroundBody4(service, profile, config, securityContext, joinPoint);
    }
}
