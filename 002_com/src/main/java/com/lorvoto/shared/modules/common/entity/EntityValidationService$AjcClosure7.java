/*
 * Restores a profile, a boolean flag and the join point for the service in slot zero, then calls
 * validateExamenEmployeeUserProfileData_aroundBody6 and returns null.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EntityValidationService$AjcClosure7 extends AroundClosure {
    public EntityValidationService$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EntityValidationService service = (EntityValidationService)state[0];
        ExamenUserProfileDTO profile = (ExamenUserProfileDTO)state[1];
        // The flag is stored boxed in the Object array, so Conversions.booleanValue turns it back
        // into a primitive boolean for the body's parameter.
        boolean flag = Conversions.booleanValue(state[2]);
        JoinPoint joinPoint = (JoinPoint)state[3];
        EntityValidationService.validateExamenEmployeeUserProfileData_aroundBody6(service, profile, flag, joinPoint);
        return null;
    }
}
