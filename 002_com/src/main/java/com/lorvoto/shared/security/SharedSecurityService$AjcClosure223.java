/*
 * Around advice uses this closure to proceed into
 * SharedSecurityService.hasDocumentAccess_aroundBody222 with arguments stored at construction.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure223 extends AroundClosure {

    public SharedSecurityService$AjcClosure223(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots 0 to 2 must hold the service, a Long and the JoinPoint, in that order; the boolean
        // result is boxed into a Boolean.
        return Conversions.booleanObject(SharedSecurityService.hasDocumentAccess_aroundBody222((SharedSecurityService) state[(0)], (Long) state[(1)], (JoinPoint) state[(2)]));
    }
}
