/*
 * Serves the canAccessIndemnityReserve overload that takes a corporate id and a security context
 * id. It unpacks them from the captured state and calls canAccessIndemnityReserve_aroundBody146
 * when the advice proceeds.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class CanAccessIndemnityReserveClosure2 extends AroundClosure {

        public CanAccessIndemnityReserveClosure2(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            Long corporateId = (Long) state[1];
            // Index 2 must hold a Long. Unlike the long slots in other closures here, this one is
            // cast rather than unboxed, so null passes through.
            Long securityContextId = (Long) state[2];
            JoinPoint thisJoinPoint = (JoinPoint) state[3];
            return Conversions.booleanObject(SharedSecurityService.canAccessIndemnityReserve_aroundBody146(target,  corporateId,  securityContextId, thisJoinPoint ));
        }
    }
