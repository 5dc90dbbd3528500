/*
 * Bridges an around advice on updateUserProfileLoginId to its body. run unpacks the target, a
 * primitive user profile id and the login id, then calls updateUserProfileLoginId_aroundBody126.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class UpdateUserProfileLoginIdClosure extends AroundClosure {

        public UpdateUserProfileLoginIdClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            // The long id is stored boxed and unboxed with Conversions.longValue.
            long userProfileId = Conversions.longValue(state[1]);
            String loginId = (String) state[2];
            JoinPoint thisJoinPoint = (JoinPoint) state[3];
             SharedSecurityService.updateUserProfileLoginId_aroundBody126(target,  userProfileId,  loginId, thisJoinPoint );
            // The body returns nothing, so run returns null.
            return null;
        }
    }
