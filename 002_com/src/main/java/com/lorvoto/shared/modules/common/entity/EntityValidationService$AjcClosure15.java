/*
 * Replays a captured call by reading the service, error list, mobile number string and join point
 * from state and passing them to validateMobileNumber_aroundBody14.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityValidationService$AjcClosure15 extends AroundClosure {
    public EntityValidationService$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EntityValidationService service = (EntityValidationService)state[0];
        List errors = (List)state[1];
        String mobileNumber = (String)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        EntityValidationService.validateMobileNumber_aroundBody14(service, errors, mobileNumber, joinPoint);
        // Null is returned because the body method has no result to pass back.
        return null;
    }
}
