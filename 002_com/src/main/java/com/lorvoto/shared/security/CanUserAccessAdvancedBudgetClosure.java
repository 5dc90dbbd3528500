/*
 * Bridges an around advice on canUserAccessAdvancedBudget to its body. It keeps the target,
 * corporate id, a primitive security context id, the security context and the join point, and
 * calls canUserAccessAdvancedBudget_aroundBody142 with them on run.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class CanUserAccessAdvancedBudgetClosure extends AroundClosure {

        public CanUserAccessAdvancedBudgetClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            Long corporateId = (Long) state[1];
            // Slot 2 stores the primitive long parameter boxed, so Conversions.longValue is used,
            // while the corporate id in slot 1 stays a Long.
            long securityContextId = Conversions.longValue(state[2]);
            SecurityContext securityContext = (SecurityContext) state[3];
            JoinPoint thisJoinPoint = (JoinPoint) state[4];
            return Conversions.booleanObject(SharedSecurityService.canUserAccessAdvancedBudget_aroundBody142(target,  corporateId,  securityContextId,  securityContext, thisJoinPoint ));
        }
    }
