/*
 * Keeps the target, matter card id, corporate id and join point captured for
 * canAccessIndemnityPayment. run hands them to canAccessIndemnityPayment_aroundBody148 and returns
 * its boolean as an Object.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class CanAccessIndemnityPaymentClosure extends AroundClosure {

        public CanAccessIndemnityPaymentClosure(Object[] state) {
            super(state); 
        }

        /**
         * The args parameter is never read; every value comes from the state array given to the
         * constructor.
         */
        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            Long matterCardId = (Long) state[1];
            Long corporateId = (Long) state[2];
            JoinPoint thisJoinPoint = (JoinPoint) state[3];
            return Conversions.booleanObject(SharedSecurityService.canAccessIndemnityPayment_aroundBody148(target,  matterCardId,  corporateId, thisJoinPoint ));
        }
    }
