/*
 * Holds the matter card id and corporate id captured for canAccessReserve, together with the
 * target and join point. run forwards them to canAccessReserve_aroundBody152 and boxes its boolean
 * result.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class CanAccessReserveClosure extends AroundClosure {

        public CanAccessReserveClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            // The matter card id comes before the corporate id, the reverse of the order in
            // CanAccessReserveClosure2.
            Long matterCardId = (Long) state[1];
            Long corporateId = (Long) state[2];
            JoinPoint thisJoinPoint = (JoinPoint) state[3];
            return Conversions.booleanObject(SharedSecurityService.canAccessReserve_aroundBody152(target,  matterCardId,  corporateId, thisJoinPoint ));
        }
    }
