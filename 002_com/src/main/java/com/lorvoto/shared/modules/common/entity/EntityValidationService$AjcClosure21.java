/*
 * Forwards a captured error list and two strings, with the owning service and the join point, to
 * validateZipCode_aroundBody20, then returns null.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityValidationService$AjcClosure21 extends AroundClosure {
    public EntityValidationService$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EntityValidationService service = (EntityValidationService)state[0];
        List errors = (List)state[1];
        // Both string slots pass the cast for any String value, so their order is kept only by how
        // the array was filled.
        String firstValue = (String)state[2];
        String secondValue = (String)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        EntityValidationService.validateZipCode_aroundBody20(service, errors, firstValue, secondValue, joinPoint);
        return null;
    }
}
