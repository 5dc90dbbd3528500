/*
 * Lets an around advice on canUserSetupMatter proceed. run reads the target and corporate_id from
 * the captured state, calls canUserSetupMatter_aroundBody10 and boxes the boolean it returns.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class CanUserSetupMatterClosure extends AroundClosure {

        public CanUserSetupMatterClosure(Object[] state) {
            super(state); 
        }

        /**
         * The args parameter is ignored; the values come from the state stored by the constructor.
         */
        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            Long corporate_id = (Long) state[1];
            JoinPoint thisJoinPoint = (JoinPoint) state[2];
            return Conversions.booleanObject(SharedSecurityService.canUserSetupMatter_aroundBody10(target,  corporate_id, thisJoinPoint ));
        }
    }
