/*
 * Rebuilds one call from four captured slots and invokes validateOutOfOfficeProxy_aroundBody22;
 * here the error list comes before the profile, unlike the email address closure.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityValidationService$AjcClosure23 extends AroundClosure {
    public EntityValidationService$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EntityValidationService service = (EntityValidationService)state[0];
        List errors = (List)state[1];
        UserProfileCreationDTO profile = (UserProfileCreationDTO)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        // The body is void, so null is the value the proceeding code receives.
        EntityValidationService.validateOutOfOfficeProxy_aroundBody22(service, errors, profile, joinPoint);
        return null;
    }
}
