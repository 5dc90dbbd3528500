/*
 * Unpacks four captured values, the service, a profile, an error list and the join point, and
 * forwards them to validateEmailAddress_aroundBody12.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityValidationService$AjcClosure13 extends AroundClosure {
    public EntityValidationService$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EntityValidationService service = (EntityValidationService)state[0];
        UserProfileCreationDTO profile = (UserProfileCreationDTO)state[1];
        // The same list object is handed on, so any change the body makes to it is seen by the
        // code that filled the state array.
        List errors = (List)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        EntityValidationService.validateEmailAddress_aroundBody12(service, profile, errors, joinPoint);
        return null;
    }
}
