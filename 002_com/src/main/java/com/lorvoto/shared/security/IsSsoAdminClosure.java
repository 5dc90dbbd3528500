/*
 * Lets an around advice on isSsoAdmin proceed. run reads the target and security context from the
 * captured state, calls isSsoAdmin_aroundBody104 and returns the boolean boxed as an Object.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class IsSsoAdminClosure extends AroundClosure {

        public IsSsoAdminClosure(Object[] state) {
            super(state); 
        }

        /**
         * The args parameter is ignored; the values come from the stored state array.
         */
        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            SecurityContext context = (SecurityContext) state[1];
            JoinPoint thisJoinPoint = (JoinPoint) state[2];
            return Conversions.booleanObject(SharedSecurityService.isSsoAdmin_aroundBody104(target,  context, thisJoinPoint ));
        }
    }
