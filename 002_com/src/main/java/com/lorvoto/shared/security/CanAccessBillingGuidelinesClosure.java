/*
 * Bridges an around advice on canAccessBillingGuidelines to its body. It keeps the captured
 * target, corporate id, law firm id, security context and join point, and forwards them to
 * canAccessBillingGuidelines_aroundBody156 when run is called.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class CanAccessBillingGuidelinesClosure extends AroundClosure {

        public CanAccessBillingGuidelinesClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            Long corporateId = (Long) state[1];
            Long lawFirmId = (Long) state[2];
            // Slot order must match how the advice fills the array, with the target first and the
            // join point last; any mismatch fails with a ClassCastException here.
            SecurityContext securityContext = (SecurityContext) state[3];
            JoinPoint thisJoinPoint = (JoinPoint) state[4];
            return Conversions.booleanObject(SharedSecurityService.canAccessBillingGuidelines_aroundBody156(target,  corporateId,  lawFirmId,  securityContext, thisJoinPoint ));
        }
    }
