/*
 * Packages the statement update as an AspectJ around-closure whose run calls the static body
 * updateStatementBody.
 */
package com.lorvoto.shared.modules.common.client;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around closure for updateConfidentialityStatement */
public class ConfidentialityStatementService$AjcClosure5 extends AroundClosure {
    public ConfidentialityStatementService$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ConfidentialityStatementService.updateStatementBody((ConfidentialityStatementService)state[0], (ConfidentialityStatementDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
        // The body is void, but run must return an Object, so null stands for no result.
        return null;
    }
}
