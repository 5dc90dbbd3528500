/*
 * Lets an around advice on getRefreshTokensByUserProfileById proceed. run takes the target and the
 * Long id from the captured state and calls getRefreshTokensByUserProfileById_aroundBody130.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the original method body when the around advice proceeds
 */
public class GetRefreshTokensByUserProfileByIdClosure extends AroundClosure {

        public GetRefreshTokensByUserProfileByIdClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            Long id = (Long) state[1];
            JoinPoint thisJoinPoint = (JoinPoint) state[2];
            // The result goes straight back to the advice with no conversion, which is why
            // Conversions is not imported here.
            return SharedSecurityService.getRefreshTokensByUserProfileById_aroundBody130(target,  id, thisJoinPoint );
        }
    }
