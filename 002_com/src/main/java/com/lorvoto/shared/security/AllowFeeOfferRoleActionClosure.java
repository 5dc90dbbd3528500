/*
 * Lets an around advice on allowFeeOfferRoleAction carry on into its body. The advice packs the
 * target, law firm, role id, permission and join point into a state array. run reads them back by
 * position and calls SharedSecurityService.allowFeeOfferRoleAction_aroundBody120 with them.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class AllowFeeOfferRoleActionClosure extends AroundClosure {

        public AllowFeeOfferRoleActionClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            Long lawFirm = (Long) state[1];
            Long roleId = (Long) state[2];
            String relevantPermission = (String) state[3];
            JoinPoint thisJoinPoint = (JoinPoint) state[4];
            // The body yields a primitive boolean, so Conversions.booleanObject boxes it, because
            // run must return an Object.
            return Conversions.booleanObject(SharedSecurityService.allowFeeOfferRoleAction_aroundBody120(target,  lawFirm,  roleId,  relevantPermission, thisJoinPoint ));
        }
    }
