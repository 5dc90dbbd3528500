/*
 * Lets an around advice on clearLoginAndPasswordSettingsForExternalUser proceed into its body. It
 * keeps a primitive entity id, an EntityType and the join point with the target, and calls
 * clearLoginAndPasswordSettingsForExternalUser_aroundBody128 on run.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.modules.common.entity.EntityType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class ClearLoginAndPasswordSettingsForExternalUserClosure extends AroundClosure {

        public ClearLoginAndPasswordSettingsForExternalUserClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            // The entity id is a primitive long parameter stored boxed, so Conversions.longValue
            // unboxes it.
            long entityId = Conversions.longValue(state[1]);
            EntityType entityType = (EntityType) state[2];
            JoinPoint thisJoinPoint = (JoinPoint) state[3];
             SharedSecurityService.clearLoginAndPasswordSettingsForExternalUser_aroundBody128(target,  entityId,  entityType, thisJoinPoint );
            // The body returns nothing, so run gives back null to satisfy its Object return type.
            return null;
        }
    }
