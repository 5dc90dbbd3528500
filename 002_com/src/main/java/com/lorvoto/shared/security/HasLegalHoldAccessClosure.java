/*
 * Keeps the target, security context and join point captured for hasLegalHoldAccess. On run, it
 * calls hasLegalHoldAccess_aroundBody134 and returns the boolean boxed as an Object.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class HasLegalHoldAccessClosure extends AroundClosure {

        public HasLegalHoldAccessClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            SecurityContext context = (SecurityContext) state[1];
            JoinPoint thisJoinPoint = (JoinPoint) state[2];
            // This closure calls body 134, and HasLegalHoldAccessClosure2 calls body 136; each
            // must stay paired with its own advice.
            return Conversions.booleanObject(SharedSecurityService.hasLegalHoldAccess_aroundBody134(target,  context, thisJoinPoint ));
        }
    }
