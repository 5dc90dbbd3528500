/*
 * Lets an around advice on updateUserProfile proceed into its body. It keeps the target, a
 * UserProfileDTO, a time zone string, a primitive password reset day count and the join point, and
 * passes them to updateUserProfile_aroundBody124 on run.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class UpdateUserProfileClosure extends AroundClosure {

        public UpdateUserProfileClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            UserProfileDTO userProfile = (UserProfileDTO) state[1];
            String timeZone = (String) state[2];
            // The int parameter is stored boxed in slot 3 and unboxed with Conversions.intValue.
            int passwordResetDays = Conversions.intValue(state[3]);
            JoinPoint thisJoinPoint = (JoinPoint) state[4];
             SharedSecurityService.updateUserProfile_aroundBody124(target,  userProfile,  timeZone,  passwordResetDays, thisJoinPoint );
            // The body returns nothing, so null is returned to meet run's Object return type.
            return null;
        }
    }
