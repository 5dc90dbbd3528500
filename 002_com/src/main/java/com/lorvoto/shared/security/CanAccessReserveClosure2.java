/*
 * Serves the canAccessReserve overload that takes a corporate id and a security context id. run
 * unpacks the captured state and calls canAccessReserve_aroundBody154, returning its boolean boxed
 * as an Object.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class CanAccessReserveClosure2 extends AroundClosure {

        public CanAccessReserveClosure2(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            Long corporateId = (Long) state[1];
            // Index 2 must hold a Long; it is passed on as an object, so null is not unboxed here.
            Long securityContextId = (Long) state[2];
            JoinPoint thisJoinPoint = (JoinPoint) state[3];
            return Conversions.booleanObject(SharedSecurityService.canAccessReserve_aroundBody154(target,  corporateId,  securityContextId, thisJoinPoint ));
        }
    }
