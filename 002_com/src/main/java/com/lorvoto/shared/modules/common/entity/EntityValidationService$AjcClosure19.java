/*
 * Restores six captured values and passes them to validatePhoneAndExtension_aroundBody18; the
 * three strings occupy slots two to four and keep that order into the call.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityValidationService$AjcClosure19 extends AroundClosure {
    public EntityValidationService$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EntityValidationService service = (EntityValidationService)state[0];
        List errors = (List)state[1];
        String firstValue = (String)state[2];
        String secondValue = (String)state[3];
        String thirdValue = (String)state[4];
        // The join point sits in the last slot, after all of the method's own arguments, here at
        // index five.
        JoinPoint joinPoint = (JoinPoint)state[5];
        EntityValidationService.validatePhoneAndExtension_aroundBody18(service, errors, firstValue, secondValue, thirdValue, joinPoint);
        return null;
    }
}
