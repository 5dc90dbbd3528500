/*
 * Serves a second join point of hasLegalHoldAccess with the same state layout: target, security
 * context and join point. run forwards them to hasLegalHoldAccess_aroundBody136.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class HasLegalHoldAccessClosure2 extends AroundClosure {

        public HasLegalHoldAccessClosure2(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            SecurityContext context = (SecurityContext) state[1];
            JoinPoint thisJoinPoint = (JoinPoint) state[2];
            // The boolean from the body is boxed by Conversions.booleanObject, because run must
            // return an Object.
            return Conversions.booleanObject(SharedSecurityService.hasLegalHoldAccess_aroundBody136(target,  context, thisJoinPoint ));
        }
    }
