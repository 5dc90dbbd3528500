/*
 * Lets an around advice on canAccessQuicksight proceed. run takes the target and cid from the
 * captured state, calls canAccessQuicksight_aroundBody100 and returns the boolean as an Object.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class CanAccessQuicksightClosure extends AroundClosure {

        public CanAccessQuicksightClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            Long cid = (Long) state[1];
            // With a single argument, the join point sits in slot 2; adding a parameter shifts
            // this index.
            JoinPoint thisJoinPoint = (JoinPoint) state[2];
            return Conversions.booleanObject(SharedSecurityService.canAccessQuicksight_aroundBody100(target,  cid, thisJoinPoint ));
        }
    }
