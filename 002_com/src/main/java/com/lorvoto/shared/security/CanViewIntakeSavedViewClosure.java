/*
 * Holds the view and corporate ids captured for canViewIntakeSavedView, plus the target and join
 * point. run forwards them to canViewIntakeSavedView_aroundBody14 and returns the boolean result
 * as an Object.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class CanViewIntakeSavedViewClosure extends AroundClosure {

        public CanViewIntakeSavedViewClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            // The view id sits before the corporate id, and both are cast as Long objects, so null
            // reaches the body unchanged.
            Long view = (Long) state[1];
            Long corporate = (Long) state[2];
            JoinPoint thisJoinPoint = (JoinPoint) state[3];
            return Conversions.booleanObject(SharedSecurityService.canViewIntakeSavedView_aroundBody14(target,  view,  corporate, thisJoinPoint ));
        }
    }
