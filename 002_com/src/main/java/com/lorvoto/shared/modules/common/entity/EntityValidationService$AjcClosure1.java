/*
 * Carries the arguments of one intercepted call in the state array that super stores, and run
 * unpacks them to invoke validateRemoveRolesFromOffice_aroundBody0, handing its result back to the
 * code that proceeds.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityValidationService$AjcClosure1 extends AroundClosure {
    public EntityValidationService$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Slots are read by fixed position, so the packing order must match this one; a value of
        // the wrong type fails here with ClassCastException.
        Object[] state = this.state;
        EntityValidationService service = (EntityValidationService)state[0];
        List firstList = (List)state[1];
        Long officeId = (Long)state[2];
        List secondList = (List)state[3];
        SecurityContext securityContext = (SecurityContext)state[4];
        JoinPoint joinPoint = (JoinPoint)state[5];
        return EntityValidationService.validateRemoveRolesFromOffice_aroundBody0(service, firstList, officeId, secondList, securityContext, joinPoint);
    }
}
