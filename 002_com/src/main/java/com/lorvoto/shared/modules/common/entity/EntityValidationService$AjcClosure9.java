/*
 * Takes the service, a creation profile, its config, an error list and the join point from state
 * and calls validateWamOrgCustomerField_aroundBody8, returning null because that method returns
 * nothing.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileConfigDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityValidationService$AjcClosure9 extends AroundClosure {
    public EntityValidationService$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EntityValidationService service = (EntityValidationService)state[0];
        UserProfileCreationDTO profile = (UserProfileCreationDTO)state[1];
        UserProfileConfigDTO config = (UserProfileConfigDTO)state[2];
        // The error list is the fourth slot; because it is passed by reference, entries the body
        // adds stay in the list the caller supplied.
        List errors = (List)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        EntityValidationService.validateWamOrgCustomerField_aroundBody8(service, profile, config, errors, joinPoint);
        return null;
    }
}
