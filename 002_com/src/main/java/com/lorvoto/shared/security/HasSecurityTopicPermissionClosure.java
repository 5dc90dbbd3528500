/*
 * Bridges an around advice on hasSecurityTopicPermission to its body. It keeps the target,
 * security context, permission and topic, plus the join point, and forwards them to
 * hasSecurityTopicPermission_aroundBody132 on run.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class HasSecurityTopicPermissionClosure extends AroundClosure {

        public HasSecurityTopicPermissionClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            SecurityContext securityContext = (SecurityContext) state[1];
            // Permission is in slot 2 and topic in slot 3. Both are Strings, so a swapped order
            // would not be caught by the casts.
            String permission = (String) state[2];
            String topic = (String) state[3];
            JoinPoint thisJoinPoint = (JoinPoint) state[4];
            return Conversions.booleanObject(SharedSecurityService.hasSecurityTopicPermission_aroundBody132(target,  securityContext,  permission,  topic, thisJoinPoint ));
        }
    }
