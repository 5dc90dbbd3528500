/*
 * Holds the arguments of canAccessAdvancedBudget captured by an around advice. When run is called,
 * it passes them to canAccessAdvancedBudget_aroundBody140 and returns the boolean result boxed as
 * an Object.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class CanAccessAdvancedBudgetClosure extends AroundClosure {

        public CanAccessAdvancedBudgetClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            Long corporateId = (Long) state[1];
            // Slot 2 holds a primitive long parameter in boxed form, so Conversions.longValue
            // unboxes it rather than a plain cast.
            long contextId = Conversions.longValue(state[2]);
            JoinPoint thisJoinPoint = (JoinPoint) state[3];
            return Conversions.booleanObject(SharedSecurityService.canAccessAdvancedBudget_aroundBody140(target,  corporateId,  contextId, thisJoinPoint ));
        }
    }
