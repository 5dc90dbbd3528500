/*
 * Keeps the target, corporate id, security context and join point captured for
 * isInvoiceCreateAdmin. On run, it forwards them to isInvoiceCreateAdmin_aroundBody110 and boxes
 * the boolean it returns.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class IsInvoiceCreateAdminClosure extends AroundClosure {

        public IsInvoiceCreateAdminClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            // Unlike the other admin checks here, this one carries a corporate id ahead of the
            // context, which pushes the join point to slot 3.
            Long corporateId = (Long) state[1];
            SecurityContext context = (SecurityContext) state[2];
            JoinPoint thisJoinPoint = (JoinPoint) state[3];
            return Conversions.booleanObject(SharedSecurityService.isInvoiceCreateAdmin_aroundBody110(target,  corporateId,  context, thisJoinPoint ));
        }
    }
