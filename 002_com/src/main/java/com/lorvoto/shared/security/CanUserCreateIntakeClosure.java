/*
 * Keeps the target, span, form and join point captured for canUserCreateIntake. When the advice
 * proceeds, run forwards them to canUserCreateIntake_aroundBody12 and returns the boolean as an
 * Object.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class CanUserCreateIntakeClosure extends AroundClosure {

        public CanUserCreateIntakeClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            // Slots 1 and 2 hold span then form, and they are passed to the body in that order.
            Long span = (Long) state[1];
            Long form = (Long) state[2];
            JoinPoint thisJoinPoint = (JoinPoint) state[3];
            return Conversions.booleanObject(SharedSecurityService.canUserCreateIntake_aroundBody12(target,  span,  form, thisJoinPoint ));
        }
    }
