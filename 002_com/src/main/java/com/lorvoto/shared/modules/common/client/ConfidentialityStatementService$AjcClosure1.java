/*
 * Packages the context-based statement lookup as an AspectJ around-closure; running it calls the
 * service's static body method getStatementForContext.
 */
package com.lorvoto.shared.modules.common.client;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around closure for getConfidentialityStatement(SecurityContext) */
public class ConfidentialityStatementService$AjcClosure1 extends AroundClosure {
    public ConfidentialityStatementService$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // run ignores its args and reads the constructor's array: service, context, join point.
        return ConfidentialityStatementService.getStatementForContext((ConfidentialityStatementService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]);
    }
}
