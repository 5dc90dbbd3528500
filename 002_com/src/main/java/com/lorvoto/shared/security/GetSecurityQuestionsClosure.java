/*
 * Lets an around advice on getSecurityQuestions proceed. Because the method has no arguments, the
 * state holds only the target in slot 0 and the join point in slot 1.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the original method body when the around advice proceeds
 */
public class GetSecurityQuestionsClosure extends AroundClosure {

        public GetSecurityQuestionsClosure(Object[] state) {
            super(state); 
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            SharedSecurityService target = (SharedSecurityService) state[0];
            JoinPoint thisJoinPoint = (JoinPoint) state[1];
            // The body's result is returned to the advice unchanged.
            return SharedSecurityService.getSecurityQuestions_aroundBody0(target, thisJoinPoint );
        }
    }
