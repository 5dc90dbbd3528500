/*
 * Bridges an around advice on generatePassword to its body. run reads the target and requested
 * length from the captured state and calls generatePassword_aroundBody122.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original method body when the around advice proceeds
 */
public class GeneratePasswordClosure extends AroundClosure {

        public GeneratePasswordClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            // The int length is stored boxed in slot 1 and unboxed with Conversions.intValue.
            int length = Conversions.intValue(state[1]);
            JoinPoint thisJoinPoint = (JoinPoint) state[2];
            // The body's result is returned as it is, with no boxing call.
            return SharedSecurityService.generatePassword_aroundBody122(target,  length, thisJoinPoint );
        }
    }
