/*
 * Replays one captured call: the constructor keeps the five-element state array, and run casts
 * each element back, service, creation profile, config, security context, join point, and returns
 * what validateUserProfileData_aroundBody2 returns.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileConfigDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityValidationService$AjcClosure3 extends AroundClosure {
    public EntityValidationService$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EntityValidationService service = (EntityValidationService)state[0];
        UserProfileCreationDTO profile = (UserProfileCreationDTO)state[1];
        // The config follows the profile in slot two; the body receives them in that same order,
        // so the array must be filled profile first.
        UserProfileConfigDTO config = (UserProfileConfigDTO)state[2];
        SecurityContext securityContext = (SecurityContext)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        return EntityValidationService.validateUserProfileData_aroundBody2(service, profile, config, securityContext, joinPoint);
    }
}
