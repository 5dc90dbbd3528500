/*
 * Packages the client-id statement lookup as an AspectJ around-closure whose run calls the static
 * body getStatementForClient.
 */
package com.lorvoto.shared.modules.common.client;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around closure for getConfidentialityStatement(long) */
public class ConfidentialityStatementService$AjcClosure3 extends AroundClosure {
    public ConfidentialityStatementService$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The id sits boxed in state[1]; Conversions.longValue turns it back into the primitive
        // parameter.
        return ConfidentialityStatementService.getStatementForClient((ConfidentialityStatementService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
    }
}
