/*
 * Unpacks five state slots and forwards them, in the same order, to validateFax_aroundBody16,
 * returning null since that method yields no value.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityValidationService$AjcClosure17 extends AroundClosure {
    public EntityValidationService$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EntityValidationService service = (EntityValidationService)state[0];
        List errors = (List)state[1];
        // Slots two and three are both strings, so swapping them when packing would not fail the
        // casts but would pass the values in the wrong roles.
        String firstValue = (String)state[2];
        String secondValue = (String)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        EntityValidationService.validateFax_aroundBody16(service, errors, firstValue, secondValue, joinPoint);
        return null;
    }
}
